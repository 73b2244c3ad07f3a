/*
 * Adapts a LazyList-style LayoutState to LayoutSource, deriving each value from the current layout
 * info and item count on every call, without caching. The reverseLayout flag swaps the order of
 * the curve pair, and resolve scrolls to an index, passing through a suspension marker.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ScrollAdapter implements LayoutSource {

    public final LayoutState layoutState;
    public final boolean reverseLayout;

    public ScrollAdapter(LayoutState layoutState, boolean reverseLayout) {
        this.layoutState = layoutState;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public int getCount() {
        // Size minus offset: size 1200 and offset 200 give 1000.
        return -layoutState.getLayoutInfo().offset + layoutState.getLayoutInfo().size;
    }

    @Override
    public float getWeight() {
        return MeasureUtils.computeWeight(layoutState.getLayoutInfo(), layoutState.getItemCount());
    }

    @Override
    public IntPair getCurve() {
        // With 5 items the pair is (5, 1) when reversed and (1, 5) otherwise.
        if (reverseLayout) {
            return new IntPair(layoutState.getItemCount(), 1);
        }
        return new IntPair(1, layoutState.getItemCount());
    }

    @Override
    public int getIndex() {
        int index;
        if (layoutState.getLayoutInfo().orientation == Orientation2.Vertical) {
            // packedSize holds two 32-bit halves; vertical layouts take the low half, horizontal
            // ones the high half.
            index = (int) (layoutState.getLayoutInfo().packedSize() & 0xFFFFFFFFL);
        } else {
            index = (int) (layoutState.getLayoutInfo().packedSize() >> 32);
        }
        return index;
    }

    @Override
    public float getScale() {
        return ScaleUtils.computeScale(layoutState);
    }

    @Override
    public Object resolve(int index, ScrollToContinuation continuation) {
        // The scroll body is a ScrollToContinuation built with the target index and kind 2, run
        // under CoroutineMode.Default.
        Object scrollToResult = layoutState.scroll(
                CoroutineMode.Default,
                new ScrollToContinuation(layoutState, index, null, (byte) 2),
                continuation
        );
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too; any other
        // result means the scroll finished and becomes Unit.
        if (scrollToResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return scrollToResult;
        }
        return Unit.INSTANCE;
    }
}
