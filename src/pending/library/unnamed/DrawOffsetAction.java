/*
 * Placement callback for a Placeable. It reads a base position from an optional evaluator and
 * saves it in the wrapper's layout state while that state is active. It then adds the aligner's
 * offset and a fixed delta, and places the child with the stored paint state and draw scope handle
 * at z index zero. All offsets are longs holding two packed ints.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawOffsetAction extends Lambda implements Mapper {
    public final long $delta;
    public final DrawScopeHandle $drawScopeHandle;
    public final long $offsetFromStart;
    public final long $offsetFromEnd;
    public final PaintState $paint;
    public final DelegatedValueEvaluator $position;
    public final LayoutNodeWrapper this$0;

    // measureOffset is accepted but not stored.
    public DrawOffsetAction(LayoutNodeWrapper layoutNodeWrapper, DelegatedValueEvaluator flowValueEvaluator, long measureOffset, long offsetFromStart, long offsetFromEnd, PaintState paintV2, long delta, DrawScopeHandle contextualDrawScopeHandle) {
        super(1);
        this.this$0 = layoutNodeWrapper;
        this.$position = flowValueEvaluator;
        this.$offsetFromStart = offsetFromStart;
        this.$offsetFromEnd = offsetFromEnd;
        this.$paint = paintV2;
        this.$delta = delta;
        this.$drawScopeHandle = contextualDrawScopeHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        long position;
        Placeable placeable = (Placeable) obj;
        LayoutNodeWrapper layoutNodeWrapper = this.this$0;
        LayoutState layoutState = layoutNodeWrapper.layoutState;
        DelegatedValueEvaluator flowValueEvaluator = this.$position;
        // With no evaluator the base position is zero in both axes.
        if (flowValueEvaluator != null) {
            position = ((PackedIntPair) flowValueEvaluator.getValue()).packedValue;
        } else {
            position = 0L;
        }
        layoutState.isActive();
        layoutState.isActive();
        long plus = PackedIntPair.plus(position, 0L);
        // The computed position is written back only while the layout state is active; placement
        // happens either way.
        if (layoutState.isActive()) {
            layoutState.offset = plus;
        }
        long alignedOffset = 0L;
        OffsetAligner aligner = layoutNodeWrapper.aligner;
        if (aligner != null) {
            // The alignment always uses left-to-right direction, whatever the actual layout
            // direction is.
            alignedOffset = aligner.align(this.$offsetFromStart, this.$offsetFromEnd, LayoutDirection.Ltr);
        }
        // Example: a combined offset of x 10, y 20 and a delta of x 5, y -3 give a placement at
        // (15, 17). Casting the low half to int restores the negative y.
        long plus2 = PackedIntPair.plus(alignedOffset, plus);
        // Offsets pack x into the high 32 bits and y into the low 32 bits.
        placeable.place(this.$paint, ((int) (plus2 >> 32)) + ((int) (this.$delta >> 32)), ((int) (plus2 & 4294967295L)) + ((int) (this.$delta & 4294967295L)), 0.0f, this.$drawScopeHandle);
        return Unit.INSTANCE;
    }
}
