/*
 * Records a scene object in a container's tag under a fixed key and reads it back, so each
 * container remembers one current scene.
 */
package app.transition;

import android.view.ViewGroup;

public abstract class SceneUtils
{
    public static void setCurrentScene(ViewGroup container, SceneUtils scene) {
        container.setTag(TransitionIds.transition_current_scene, scene);
    }

    /**
     * The cast needs the tag under this key to be a SceneUtils or null; any other object stored
     * there throws ClassCastException.
     */
    public static SceneUtils getCurrentScene(ViewGroup container) {
        return (SceneUtils) container.getTag(TransitionIds.transition_current_scene);
    }
}
