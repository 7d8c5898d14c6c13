package app.transition;

import android.graphics.Matrix;
import android.view.View;

/** Calls matrix related methods of {@link android.view.View}, skipping any that turn out to be missing. */
public abstract class ViewUtilsApi extends ViewUtilsBase {

    /** Set the animation matrix. */
    @Override
    public void setAnimationMatrix(View v, Matrix matrix) {
        // The flags are static, so one failure disables the call for every instance.
        if (canSetAnimationMatrix) {
            try {
                v.setAnimationMatrix(matrix);
            } catch (NoSuchMethodError e) {
                // From here on the method is a silent no-op for the rest of the process, and the
                // error is never rethrown.
                canSetAnimationMatrix = false;
            }
        }
    }

    /**
     * Calls {@link View#transformMatrixToLocal(Matrix)} on {@code v}.
     */
    @Override
    public void transformMatrixToLocal(View v, Matrix matrix) {
        if (canTransformToLocal) {
            try {
                v.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                canTransformToLocal = false;
            }
        }
    }

    /**
     * Calls {@link View#transformMatrixToGlobal(Matrix)} on {@code v}.
     */
    @Override
    public void transformMatrixToGlobal(View v, Matrix matrix) {
        if (canTransformToGlobal) {
            try {
                v.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                canTransformToGlobal = false;
            }
        }
    }

    /**
     * These start as true, so the first call always tries the platform method.
     */
    public static boolean canSetAnimationMatrix = true;
    public static boolean canTransformToLocal = true;
    public static boolean canTransformToGlobal = true;
}
