/*
 * Delays each view's part of a visibility transition in proportion to its distance from an
 * epicenter. The epicenter is the transition's own epicenter or, when that is missing, the center
 * of the scene root on screen. Appearing views get a positive delay and disappearing views a
 * negative one, so the effect spreads outward as views come in and closes inward as they go out.
 */
package app.transition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

public class CircularPropagation extends VisibilityPropagation
{

    /**
     * Divides the delay. A larger value shortens every delay, and the setting is shared by every
     * transition that uses this instance.
     */
    public float speedDivisor = 3;

    /** Computes the Euclidean distance between two points as a float. */
    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt((dx * dx) + (dy * dy));
    }

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition,
        TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) return 0;

        TransitionValues values;
        int directionMultiplier;

        // A view is treated as appearing when end values exist and its start visibility is not
        // VISIBLE. In every other case, including null end values, the start values are used.
        // Those start values cannot be null here, because the case where both are null has already
        // returned 0.
        if (endValues != null && getViewVisibility(startValues) != View.VISIBLE) {
            values = endValues;
            directionMultiplier = 1;
        }
        else {
            values = startValues;
            directionMultiplier = -1;
        }

        int viewCenterX = getViewX(values);
        int viewCenterY = getViewY(values);

        Rect epicenter = transition.getEpicenter();
        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        }
        else {
            int[] loc = new int[2];
            sceneRoot.getLocationOnScreen(loc);
            // sceneRoot.getWidth() / 2 is integer division, so a width of 101 adds 50 before the
            // translation is added and the sum is rounded.
            epicenterX = Math.round(
                loc[0] + (sceneRoot.getWidth() / 2) + sceneRoot.getTranslationX());
            epicenterY = Math.round(
                loc[1] + (sceneRoot.getHeight() / 2) + sceneRoot.getTranslationY());
        }

        float distance = distance(viewCenterX, viewCenterY, epicenterX, epicenterY);
        // The scene root's diagonal is the largest span, so the fraction compares the view's
        // distance with the full diagonal. A view at the root's corner, with the default center
        // epicenter, gets a fraction of about 0.5.
        float maxDistance = distance(0, 0, sceneRoot.getWidth(), sceneRoot.getHeight());
        float distanceFraction = distance / maxDistance;

        long duration = transition.getDuration();

        if (duration < 0) {
            // Fall back to 300 ms when no duration is set.
            duration = 300;
        }

        // Worked example: duration 300, an appearing view (multiplier 1), divisor 3 and fraction
        // 0.5 give 300 / 3 × 0.5 = 50 ms. A disappearing view at the same place gets -50.
        return Math.round((duration * directionMultiplier / speedDivisor) * distanceFraction);
    }
}
