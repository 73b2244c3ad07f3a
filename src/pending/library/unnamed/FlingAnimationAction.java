/*
 * Runs one step of a fling each time it is invoked with a FlingScope. It clamps the scope's
 * current value to a target, asks the state to consume the change since the last step, and stops
 * the scope when the state falls short, the value passes a threshold, or the target offset is
 * reached. If the state is already past the target offset, it throws TargetReachedException
 * carrying the item index and the edgeSpec value.
 */
package unnamed;

import kotlin.Unit;

public final class FlingAnimationAction implements Mapper {
    public final FlingState state;
    public final int offset;
    /**
     * Used by invoke as the target that the scope's value is clamped to. Its sign chooses whether
     * the clamp is a minimum or a maximum.
     */
    public final float velocity;
    /**
     * Running total of the deltas already applied, so each call consumes only the new part of the
     * movement.
     */
    public final FloatHolder position;
    public final BooleanHolder dragState;
    public final boolean reverse;
    public final float threshold;
    public final IntHolder overscroll;
    /**
     * Held as a byte, so the constructor's int must fit -128..127; 200 would become -56.
     */
    public final byte edgeMargin;
    public final ValueHolder edgeSpec;

    public FlingAnimationAction(FlingState state, int offset, float velocity, FloatHolder position, BooleanHolder dragState, boolean reverse, float threshold, IntHolder overscroll, int edgeMargin, ValueHolder edgeSpec) {
        this.state = state;
        this.offset = offset;
        this.velocity = velocity;
        this.position = position;
        this.dragState = dragState;
        this.reverse = reverse;
        this.threshold = threshold;
        this.overscroll = overscroll;
        this.edgeMargin = (byte) edgeMargin;
        this.edgeSpec = edgeSpec;
    }

    @Override
    public final Object invoke(Object p1) {
        FlingScope scope = (FlingScope) p1;
        FlingState state = this.state;
        int bounds = this.offset;
        // Past the target offset: the delta step is skipped, and the checks below end the step.
        boolean beyondBounds = CertificateUtils.isBeyondBounds(state, bounds);
        BooleanHolder dragState = this.dragState;
        boolean reverse = this.reverse;
        if (!beyondBounds) {
            // Cap the animated value at the target before taking the delta.
            float target = this.velocity;
            float current;
            // The clamp keeps the smaller value for a positive target and the larger for a
            // negative one. With target 100, a current value of 40 gives 40 and 130 gives 100.
            // With target -100, -130 gives -100.
            if (target > 0.0F) {
                current = ((Number) scope.velocity.getValue()).floatValue();
                if (!(current > target)) {
                    target = current;
                }
            } else {
                current = ((Number) scope.velocity.getValue()).floatValue();
                if (!(current < target)) {
                    target = current;
                }
            }
            FloatHolder position = this.position;
            // With position 30 and clamped target 40, delta is 10. If consume returns 6, the state
            // could not move that far.
            float delta = target - position.value;
            float consumed = state.consume(delta);
            if (!CertificateUtils.isBeyondBounds(state, bounds) && !CertificateUtils.isAtBoundary(reverse, state, bounds)) {
                // A partial consume means the state hit a limit, so the fling stops and dragState
                // is cleared.
                if (delta != consumed) {
                    scope.stop();
                    dragState.value = false;
                    return Unit.INSTANCE;
                }
                // The whole delta was consumed, so it is added to the running position.
                position.value += delta;
                float threshold = this.threshold;
                // The stop does not return early, so the overscroll jump and the boundary checks
                // below still run.
                if (reverse) {
                    if (((Number) scope.velocity.getValue()).floatValue() > threshold) {
                        scope.stop();
                    }
                } else if (((Number) scope.velocity.getValue()).floatValue() < -threshold) {
                    scope.stop();
                }
                int overscrollCount = this.overscroll.value;
                byte edgeMargin = this.edgeMargin;
                // After repeated passes, jump closer to the target.
                if (reverse) {
                    // After two or more overscroll passes, the offset jumps to within edgeMargin
                    // of the target. For example, bounds 50, lower bound 10 and edgeMargin 5 gives
                    // 40 > 5, so the offset becomes 45.
                    if (overscrollCount >= 2 && bounds - state.getLowerBound() > edgeMargin) {
                        state.setOffset(bounds - edgeMargin);
                    }
                } else if (overscrollCount >= 2 && state.getUpperBound() - bounds > edgeMargin) {
                    state.setOffset(edgeMargin + bounds);
                }
            }
        }
        // At the target, the offset is snapped exactly to bounds and the fling ends.
        if (CertificateUtils.isAtBoundary(reverse, state, bounds)) {
            state.setOffset(bounds);
            dragState.value = false;
            scope.stop();
            return Unit.INSTANCE;
        }
        // Still past the target: the exception reports the position at bounds and the
        // AnimationState2 held in edgeSpec.
        if (CertificateUtils.isBeyondBounds(state, bounds)) {
            int index = state.getPositionAt(bounds);
            throw new TargetReachedException(index, (AnimationState2) this.edgeSpec.value);
        }
        return Unit.INSTANCE;
    }
}
