package unnamed;

import android.view.animation.BaseInterpolator;

/**
 * Always drives the one forward curve and marks it reversed when the motion heads toward smaller
 * positions.
 */
public final class DirectionalInterpolator extends BaseInterpolator {
    public ActiveCurve activeInterpolator;
    public final ForwardCurve forwardInterpolator;
    public ReversedCurve reversedInterpolator;

    /**
     * Constructor to prepare the internal structures
     */
    public DirectionalInterpolator() {
        ForwardCurve interpolatorA = new ForwardCurve();
        interpolatorA.reversed = false;
        forwardInterpolator = interpolatorA;
        // Both fields share the same curve. reversedInterpolator stays null.
        activeInterpolator = interpolatorA;
    }

    /**
     * Returns the value reported by the active curve.
     */
    @Override
    public final float getVelocity() {
        return activeInterpolator.getVelocity();
    }

    /**
     * Configures the interpolator for the given values; the curve runs reversed when the
     * current position lies beyond the target position.
     */
    public final void configure(float currentPosition, float targetPosition, float velocity, float mass, float tension, float damping) {
        ForwardCurve interpolatorA = forwardInterpolator;
        activeInterpolator = interpolatorA;
        interpolatorA.position = currentPosition;
        // Reversing keeps the distance positive and negates the velocity. For example, current 10
        // and target 4 give a distance of 6.
        interpolatorA.reversed = currentPosition > targetPosition;
        if (interpolatorA.reversed) {
            // setUp takes tension and damping before mass, which differs from the parameter order
            // of this method.
            interpolatorA.setUp(-velocity, currentPosition - targetPosition, tension, damping, mass);
        } else {
            interpolatorA.setUp(velocity, targetPosition - currentPosition, tension, damping, mass);
        }
    }

    @Override
    public final float getInterpolation(float x) {
        return activeInterpolator.getInterpolation(x);
    }
}
