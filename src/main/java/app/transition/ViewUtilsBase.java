package app.transition;

import android.graphics.Matrix;
import android.view.View;

/** The matrix calls on a view that ViewUtilsApi makes. */
public abstract class ViewUtilsBase {

    public abstract void setAnimationMatrix(View v, Matrix matrix);

    public abstract void transformMatrixToLocal(View v, Matrix matrix);

    public abstract void transformMatrixToGlobal(View v, Matrix matrix);
}
