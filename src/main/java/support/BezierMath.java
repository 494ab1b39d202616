package support;

/**
 * The two float steps of the scroller's curve tables: a bisection midpoint and a rescale of a
 * difference.
 */
public final class BezierMath {

    private BezierMath() {
    }

    /**
     * (a - b) / c + d: with c = 2 and d = b, the midpoint between b and a, e.g. (1, 0.5, 2, 0.5)
     * gives 0.75.
     */
    public static float cubicBezier(float a, float b, float c, float d) {
        return (a - b) / c + d;
    }

    /**
     * (a - b) * c + d: the difference a - b scaled by c and shifted by d.
     */
    public static float scaledDifference(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
