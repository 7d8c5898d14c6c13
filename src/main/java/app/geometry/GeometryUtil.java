package app.geometry;

public abstract class GeometryUtil {
    /**
     * Returns maximum distance between center and four corners.
     *
     * @param centerX x-axis value of center coordinate
     * @param centerY y-axis value of center coordinate
     * @param left top-left x-axis value
     * @param top top-left y-axis value
     * @param right bottom-right x-axis value
     * @param bottom bottom-right y-axis value
     * @return maximum distance
     */
    public static float distanceToFurthestCorner(float centerX, float centerY, float left, float top, float right, float bottom) {
        // E.g. center (0,0), rect (-3,-4,1,1): corner distances 5, 4.12, 3.16 and 1.41, so the
        // result is 5.
        float topLeft     = distance(centerX, centerY, left, top);
        float topRight    = distance(centerX, centerY, right, top);
        float bottomLeft  = distance(centerX, centerY, left, bottom);
        float bottomRight = distance(centerX, centerY, right, bottom);
        return max4(topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * Returns distance between two points
     *
     * @param x0 the x coordinate of the start point
     * @param y0 the y coordinate of the start point
     * @param x1 the x coordinate of the end point
     * @param y1 the y coordinate of the end point
     * @return the distance between two points
     */
    public static float distance(float x0, float y0, float x1, float y1) {
        // Math.hypot avoids intermediate overflow; the double result is narrowed to float.
        return (float) Math.hypot(x1 - x0, y1 - y0);
    }

    /**
     * f=0 gives min and f=1 gives max; f outside 0..1 extrapolates. E.g. lerp(10, 20, 0.25) =
     * 12.5.
     */
    public static float lerp(float min, float max, float f) {
        return f * max + (1.0f - f) * min;
    }

    /**
     * Returns maximum value of given 4 values.
     *
     * @param r1 first input
     * @param r2 second input
     * @param r3 third input
     * @param r4 fourth input
     * @return maximum of the 4 values
     */
    public static float max4(float r1, float r2, float r3, float r4) {
        // Ties fall through to later arguments; a NaN makes its comparisons false, so r4 may be
        // returned.
        if (r1 > r2 && r1 > r3 && r1 > r4) {
            return r1;
        } else if (r2 > r3 && r2 > r4) {
            return r2;
        } else if (r3 > r4) {
            return r3;
        } else {
            return r4;
        }
    }

    // True when the first and third values together reach the second.
    public static boolean reachesTarget(float target, float available, float originalAvailable) {
        // E.g. target 3 with originalAvailable 5 reaches available 8 but not 9.
        return (target + originalAvailable) >= available;
    }
}
