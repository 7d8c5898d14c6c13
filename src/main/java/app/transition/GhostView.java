package app.transition;

/** A view drawn in a parent's overlay in place of another view (see GhostViewUtils). */
public interface GhostView {
}
