package ui.scroll;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import support.BezierMath;

/**
 * Mode 0 is a timed scroll from startScroll; mode 1 is a fling whose duration and distance come
 * from the spline and physics values.
 */
public class FlingScroller {


    /**
     * Current state of the Scroller: 0 after startScroll, 1 after fling.
     */
    public int mode;

    public int startX;
    public int startY;
    public int finalX;
    public int finalY;

    public int minX;
    public int maxX;
    public int minY;
    public int maxY;

    public int overshootX;
    public int overshootY;

    /**
     * Timestamp at which the current scroll or fling started.
     */
    public long startTime;

    /**
     * Cleared when a scroll or fling is started.
     */
    public boolean finished = true;

    /**
     * Second spline table, sampled at 100 points.
     */
    public static final float[] SPLINE_VELOCITY = new float[101];

    /**
     * Spline position table, sampled at 100 points.
     */
    public static final float[] SPLINE_POSITION = new float[101];

    /**
     * Scroll friction taken from ViewConfiguration.
     */
    public float friction = ViewConfiguration.getScrollFriction();

    /**
     * Velocity used by the flywheel when the scroller is in fling mode.
     */
    public float currentVelocity;

    /**
     * Interpolator given to the constructor, or a viscous fluid one.
     */
    public final Interpolator interpolator;

    /**
     * The distances passed to startScroll on the X and Y axis.
     */
    public float deltaX;
    public float deltaY;

    /**
     * Duration of the scroll or fling in milliseconds.
     */
    public int duration;

    /**
     * The deceleration applied to the velocity of an ongoing fling.
     */
    public float deceleration;

    /**
     * Whether a fling started during an ongoing fling adds the old velocity
     * when both point the same way.
     */
    public boolean flywheel;

    /**
     * Velocity of the last fling.
     */
    public float distance;

    /**
     * Physical deceleration coefficient derived from the screen density.
     */
    public float gravityScale;

    /**
     * Exponent used for the fling duration and distance.
     */
    public static float DECELERATION_RATIO = (float) (Math.log(0.78) / Math.log(0.9));

    /**
     * Signed fling distance computed by the last fling.
     */
    public int splineDistance;

    /**
     * Screen density in pixels per inch.
     */
    public final float ppi;

    static {

        int BEZIER_PARTS = 100;
        float startX = 0.0f;
        float startY = 0.0f;

        for (int i = 0; i < BEZIER_PARTS; i++) {

            // Sample target for this entry, e.g. i = 25 gives 0.25.
            float over = (float) i / BEZIER_PARTS;

            // Bisection search for the point of the first curve that reaches the sample value
            float curve = 1.0f;
            // Narrows toward the curve point whose value is within 1e-5 of the sample. The lower
            // bound startX is not reset between samples, so it carries over from the previous
            // entry.
            while (true) {
                float coarseCurve = BezierMath.cubicBezier(curve, startX, 2.0f, startX);
                float oneMinus = 1.0f - coarseCurve;
                float coefficient = coarseCurve * 3.0f * oneMinus;
                float cube = coarseCurve * coarseCurve * coarseCurve;
                float value = (0.35000002f * coarseCurve + oneMinus * 0.175f) * coefficient + cube;

                if (Math.abs(value - over) < 1e-5) {
                    SPLINE_POSITION[i] = (oneMinus * 0.5f + coarseCurve) * coefficient + cube;
                    break;
                }
                // Too high lowers the upper bound; too low raises the lower bound.
                if (value > over) {
                    curve = coarseCurve;
                } else {
                    startX = coarseCurve;
                }
            }

            // Bisection search for the point of the second curve that reaches the sample value
            curve = 1.0f;
            do {
                float coarseCurve = BezierMath.cubicBezier(curve, startY, 2.0f, startY);
                float oneMinus = 1.0f - coarseCurve;
                float coefficient = 3.0f * coarseCurve * oneMinus;
                float cube = coarseCurve * coarseCurve * coarseCurve;
                float value = (oneMinus * 0.5f + coarseCurve) * coefficient + cube;
                if (Math.abs(value - over) < 1e-5) {
                    SPLINE_VELOCITY[i] = (coarseCurve * 0.35000002f + oneMinus * 0.175f) * coefficient + cube;
                    break;
                }
                if (value > over) {
                    curve = coarseCurve;
                } else {
                    startY = coarseCurve;
                }
            } while (true);
        }
        // The loop fills only entries 0 to 99, so the end point of both tables is set here to
        // exactly 1.
        SPLINE_VELOCITY[BEZIER_PARTS] = SPLINE_POSITION[BEZIER_PARTS] = 1.0f;
    }

    public void fling(int startX, int startY, int velX, int velY,
                      int minX, int maxX, int minY, int maxY) {
        // With flywheel on and a scroll still running, the old velocity is projected onto the old
        // direction. It is added only when both axes keep their sign.
        if (flywheel && !finished) {
            float oldVel;
            if (mode == 1) {
                oldVel = currentVelocity;
            } else {
                // Estimated remaining speed after a timed scroll, e.g. 500 ms elapsed subtracts
                // deceleration * 0.25.
                oldVel = distance - (deceleration * (int) (AnimationUtils.currentAnimationTimeMillis() - startTime) / 2000.0f);
            }
            float dx = finalX - this.startX;
            float dy = finalY - this.startY;
            // If the old start and end coincide, hyp is 0 and the components become NaN. NaN signs
            // never compare equal, so nothing is added.
            float hyp = (float) Math.hypot(dx, dy);
            float ndx = dx / hyp;
            float ndy = dy / hyp;
            float oldVelocityX = ndx * oldVel;
            float oldVelocityY = ndy * oldVel;
            float velocityX = velX;
            if (Math.signum(velocityX) == Math.signum(oldVelocityX)) {
                float velocityY = velY;
                if (Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                    velX = (int) (velocityX + oldVelocityX);
                    velY = (int) (velocityY + oldVelocityY);
                }
            }
        }
        mode = 1;
        finished = false;
        float velocity = (float) Math.hypot(velX, velY);

        // Keeps the speed for a later flywheel estimate.
        this.distance = velocity;

        double l = getSplineFlingDistance(velocity);
        double decelMinusOne = DECELERATION_RATIO - 1.0;
        // The exponent is about 2.358 - 1 = 1.358. For l = 1, exp(1 / 1.358) * 1000 gives about
        // 2088 ms. Zero velocity gives log 0 = -Infinity, so the duration is 0.
        duration = (int) (Math.exp(l / decelMinusOne) * 1000.0);
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        // With zero speed, both direction factors default to 1. The distance is then 0, so the end
        // point equals the start point after clamping.
        float coeffX = velocity == 0.0f ? 1.0f : velX / velocity;
        float coeffY = velocity == 0.0f ? 1.0f : velY / velocity;
        double splineDistance = getSplineFlingDistance(velocity);
        double decelMinusOne2 = DECELERATION_RATIO - 1.0;
        double d = this.friction * this.gravityScale;
        double ratio = DECELERATION_RATIO / decelMinusOne2;
        // distance = friction * gravityScale * exp(1.736 * l), using the same l as the duration.
        double x = Math.exp(ratio * splineDistance);
        double distance = x * d;
        // velocity is a magnitude here, so this sign is 0 or +1.
        double leapSign = Math.signum(velocity);
        this.splineDistance = (int) (leapSign * distance);
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        // Each end point is clamped to [min, max]. The minimum is applied last, so it wins if min
        // > max.
        this.finalX = Math.min(startX + ((int) Math.round(((double) coeffX) * distance)), this.maxX);
        this.finalX = Math.max(this.finalX, this.minX);
        this.finalY = Math.min(((int) Math.round(distance * ((double) coeffY))) + startY, this.maxY);
        this.finalY = Math.max(this.finalY, this.minY);
    }

    /**
     * A null interpolator is replaced by a ViscousInterpolator.
     */
    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        this.interpolator = interpolator == null ? new ViscousInterpolator() : interpolator;
        // For example, density 2.0 gives ppi 320.
        this.ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float physicalCoeff = this.ppi * 386.0878f;
        this.deceleration = scrollFriction * physicalCoeff;
        this.flywheel = flywheel;
        this.gravityScale = physicalCoeff * 0.84f;
    }

    /**
     * Natural log of 0.35 * |velocity| / (friction * gravityScale). Zero velocity gives -Infinity.
     */
    public final double getSplineFlingDistance(float velocity) {
        return Math.log((Math.abs(velocity) * 0.35f) / (this.friction * this.gravityScale));
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        this.mode = 0;
        this.finished = false;
        this.duration = duration;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        this.finalX = startX + dx;
        this.finalY = startY + dy;
        this.deltaX = dx;
        this.deltaY = dy;
        // With a duration of 0, float division makes this Infinity rather than throwing.
        this.durationReciprocal = 1.0f / this.duration;
    }


    // 1 / duration, set by startScroll
    public float durationReciprocal;

    public static class ViscousInterpolator implements Interpolator {
        /**
         * Controls the viscous fluid effect (how much of it)
         */
        private static final float VISCOUS_FLUID_SCALE = 8.0f;

        public static final float VISCOUS_FLUID_NORMALIZE;
        public static final float VISCOUS_FLUID_OFFSET;

        static {
            // scales viscousFluid(1.0) to 1.0
            VISCOUS_FLUID_NORMALIZE = 1.0f / viscousFluid(1.0f);
            // account for very small floating-point error
            VISCOUS_FLUID_OFFSET = 1.0f - viscousFluid(1.0f) * VISCOUS_FLUID_NORMALIZE;
        }

        /**
         * Input is scaled by 8, so inputs below 0.125 take the exponential branch.
         */
        public static float viscousFluid(float x) {
            x *= VISCOUS_FLUID_SCALE;
            if (x < 1.0f) {
                x -= (1.0f - (float) Math.exp(-x));
            } else {
                x = BezierMath.scaledDifference(1.0f, (float) Math.exp(1.0f - x), 0.63212055f, 0.36787945f);
            }
            return x;
        }

        @Override
        public float getInterpolation(float input) {
            // Positive results get the offset so that input 1 maps exactly to 1; 0 stays 0.
            final float interpolated = viscousFluid(input) * VISCOUS_FLUID_NORMALIZE;
            if (interpolated > 0) {
                return interpolated + VISCOUS_FLUID_OFFSET;
            }
            return interpolated;
        }
    }
}
