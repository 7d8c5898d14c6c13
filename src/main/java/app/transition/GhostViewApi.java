package app.transition;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/** A ghost drawn in the group's overlay: it draws the view through the matrix. */
final class GhostViewApi extends View implements GhostView {

    private final View view;
    private final ViewGroup viewGroup;
    private final Matrix matrix;

    private GhostViewApi(View view, ViewGroup viewGroup, Matrix matrix) {
        super(view.getContext());
        this.view = view;
        this.viewGroup = viewGroup;
        this.matrix = matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // A null matrix draws the view untransformed. save and restore keep the matrix from
        // affecting later drawing on the same canvas.
        if (matrix != null) canvas.concat(matrix);
        view.draw(canvas);
        canvas.restore();
    }

    static GhostView addGhost(View view, ViewGroup viewGroup, Matrix matrix) {
        GhostViewApi ghost = new GhostViewApi(view, viewGroup, matrix);
        // The ghost is sized to the group's size at this moment, so it can draw anywhere over the
        // group.
        ghost.layout(0, 0, viewGroup.getWidth(), viewGroup.getHeight());
        viewGroup.getOverlay().add(ghost);
        view.setTag(androidx.transition.R.id.ghost_view, ghost);
        return ghost;
    }

    static void removeGhost(View view) {
        GhostViewApi ghost = (GhostViewApi) view.getTag(androidx.transition.R.id.ghost_view);
        // A view without a ghost tag is left alone, so a second removal does nothing.
        if (ghost != null) {
            ghost.viewGroup.getOverlay().remove(ghost);
            view.setTag(androidx.transition.R.id.ghost_view, null);
        }
    }
}
