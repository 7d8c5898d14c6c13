/*
 * Adds and removes a view's ghost by calling the platform's non-public static GhostView methods
 * through reflection.
 */
package app.transition;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/** The platform's own ghost (android.view.GhostView, not public), reached by reflection. */
final class GhostViewApi28 implements GhostView {

    /**
     * Each call looks the method up again and makes it accessible; nothing is cached between
     * calls.
     */
    private static Method method(String name, Class<?>... types) throws ReflectiveOperationException {
        Method method = Class.forName("android.view.GhostView").getDeclaredMethod(name, types);
        method.setAccessible(true);
        return method;
    }

    static GhostView addGhost(View view, ViewGroup viewGroup, Matrix matrix) {
        try {
            method("addGhost", View.class, ViewGroup.class, Matrix.class).invoke(null, view, viewGroup, matrix);
            // The returned object holds no state, because removal works from the view alone.
            return new GhostViewApi28();
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, including an exception thrown inside the invoked method,
            // becomes an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    static void removeGhost(View view) {
        try {
            method("removeGhost", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
