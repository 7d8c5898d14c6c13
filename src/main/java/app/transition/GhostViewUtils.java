package app.transition;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/** Utility class that manages <code>GhostView</code>s. */
public abstract class GhostViewUtils {
    /**
     * Removes the GhostView of the given view, using the API 28 implementation on API 28.
     *
     * @param view The view that was used to create the GhostView.
     */
    public static void removeGhostView(View view) {
        // Only API 28 exactly takes this path. Both earlier and later versions use GhostViewApi.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            GhostViewApi28.removeGhost(view);
        }
        else {
            GhostViewApi.removeGhost(view);
        }
    }

    /**
     * Adds a ghost of the specified <code>view</code> to <code>viewGroup</code>, using the
     * API 28 implementation on API 28.
     *
     * @param view The view to wrap in a GhostView.
     * @param viewGroup The ViewGroup to add the ghost to.
     * @param matrix The initial <code>GhostView</code> <code>matrix</code>.
     * @return A GhostView that wraps the <code>view</code>.
     */
    public static GhostView addGhostView(
        View view, ViewGroup viewGroup, Matrix matrix) {
        // Must route the same way as removeGhostView, so a ghost is removed by the implementation
        // that added it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            return GhostViewApi28.addGhost(view, viewGroup, matrix);
        } else {
            return GhostViewApi.addGhost(view, viewGroup, matrix);
        }
    }

}
