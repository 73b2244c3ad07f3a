/*
 * A Mapper that resolves packed offsets from the position map in an OffsetMeasurePolicy2's
 * modifier state. A key equal to the current positions reads lastMeasuredSize instead, and falls
 * back to layoutSize when that value equals the packed constant tested by equalsPacked; a key
 * missing from the map resolves to 0. Variant 0 resolves two such values for a MotionState and
 * asks an optional spec provider for an AnimationSpec, while the other variant returns the
 * resolved value itself.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.core.graphics.PathUtils;

// Variant 0 picks the animation spec for a move between two keys; the other variant resolves the stored offset for a key.
public final class AnimatedOffsetLambda extends PathUtils implements Mapper {
    public final byte variant;
    public final OffsetMeasurePolicy2 offsetState;
    public final long layoutSize;

    @Override
    public final Object invoke(Object layoutId) {
        long targetOffset;

        switch (this.variant) {

            case 0:

                MotionState motionState = (MotionState) layoutId;
                long sourceSize;
                if (Equality.equalsNullSafe(motionState.getPositions(), offsetState.modifierState.getPositions())) {
                    sourceSize = offsetState.lastMeasuredSize;
                    if (PackedValue.equalsPacked(sourceSize, -9223372034707292160L)) {
                        sourceSize = layoutSize;
                    }
                } else {
                    ValueHolder4 positionHolder = (ValueHolder4) offsetState.modifierState.positions.get(motionState.getPositions());
                    // A key absent from the map contributes 0L instead of failing.
                    sourceSize = positionHolder != null ? ((PackedValue) positionHolder.getValue()).packedValue : 0L;
                }

                // The second value comes from the previous position, looked up in the map directly
                // without the current-positions check.
                ValueHolder4 previousPositionHolder = (ValueHolder4) offsetState.modifierState.positions.get(motionState.getPreviousPosition());
                targetOffset = previousPositionHolder != null ? ((PackedValue) previousPositionHolder.getValue()).packedValue : 0L;

                // The provider may be null and its factory may return null; both cases fall back
                // to the default spring below.
                AnimatedSpecProvider specProvider = (AnimatedSpecProvider) offsetState.layoutCoordinates.getValue();
                if (specProvider != null) {
                    AnimationSpec spec = (AnimationSpec) specProvider.specFactory.invoke(new PackedValue(sourceSize), new PackedValue(targetOffset));
                    if (spec != null) {
                        return spec;
                    }
                }
                return AnimationSpecs.spring(0.0f, 400.0f, null, 5);

            default:

                // Resolves the raw argument the same way variant 0 resolves its first value, and
                // returns the result wrapped in a PackedValue.
                if (Equality.equalsNullSafe(layoutId, offsetState.modifierState.getPositions())) {
                    targetOffset = offsetState.lastMeasuredSize;
                    if (PackedValue.equalsPacked(targetOffset, -9223372034707292160L)) {
                        targetOffset = layoutSize;
                    }
                } else {
                    ValueHolder4 positionHolder = (ValueHolder4) offsetState.modifierState.positions.get(layoutId);
                    targetOffset = positionHolder != null ? ((PackedValue) positionHolder.getValue()).packedValue : 0L;
                }

                return new PackedValue(targetOffset);

        }
    }

    public AnimatedOffsetLambda(OffsetMeasurePolicy2 offsetState, long layoutSize, byte variant) {
        super(1);
        this.variant = variant;
        this.offsetState = offsetState;
        this.layoutSize = layoutSize;
    }
}
