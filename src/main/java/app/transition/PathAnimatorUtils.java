package app.transition;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

/** Utility class to create ObjectAnimators that target a path. */
public abstract class PathAnimatorUtils {

    /** Create an ObjectAnimator to animate the points along the provided Path. */
    public static ObjectAnimator createPathAnimator(
        Object target, Property property, Path path) {
        // With no converter passed, the property receives the path's PointF positions directly.
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
