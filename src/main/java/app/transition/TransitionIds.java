package app.transition;

/**
 * The id that androidx.transition tags a scene's root with, from its generated R.
 */
public final class TransitionIds {

    private TransitionIds() {
    }

    public static int transition_current_scene = androidx.transition.R.id.transition_current_scene;
}
