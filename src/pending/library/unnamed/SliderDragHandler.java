/*
 * Handles two kinds of callback on a PageScrollState, chosen by mode. Mode 0 takes a scroll delta
 * as a Float, carries its fractional part in scrollRemainder and clamps the new position to the
 * state's min and max. It then either shifts the current layout result in place or, when that
 * fails, adds the move to offsetFraction as a share of the page size. It returns the amount
 * actually used. Any other mode runs a StateReceiver against scrollScope between
 * makeCurrentNonObservable and restoreNonObservable.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

public final class SliderDragHandler implements Mapper {
    public final byte mode;
    public final PageScrollState state;

    public SliderDragHandler(PageScrollState pageScrollState, byte b) {
        this.mode = b;
        this.state = pageScrollState;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        byte b = this.mode;
        PageScrollState scrollState = this.state;
        Mapper readObserver = null;
        ScrollLayoutResult layoutResult = null;
        switch (b) {
            case 0: {
                Number result = (Float) obj;
                float floatValue = result.floatValue();
                long position = PagerMath.currentScrollPosition(scrollState);
                // The fraction left after rounding is carried to the next call. For example,
                // remainder 0.3 plus delta 1.4 gives 1.7, which moves 2 and keeps -0.3.
                float f = scrollState.scrollRemainder + floatValue;
                long rounded = MathUtils.roundToLong(f);
                scrollState.scrollRemainder = f - rounded;
                // A delta under 0.0001 in size is returned unchanged without moving anything, but
                // the remainder has already absorbed it.
                boolean z = Math.abs(floatValue) < 0.0001f;
                if (!z) {
                    long j = position + rounded;
                    // Example: position 100, max 101 and a rounded move of 2 give 101, so only 1
                    // is applied and z2 records the clamp.
                    long i = RangeUtils.coerceIn(j, scrollState.minScrollPosition, scrollState.maxScrollPosition);
                    boolean z2 = j != i;
                    long j2 = i - position;
                    float delta = (float) j2;
                    scrollState.lastScrollDelta = delta;
                    // The flags change only for a nonzero move, so a move clamped to zero keeps
                    // the previous directions.
                    if (Math.abs(j2) != 0) {
                        scrollState.canScrollForward.setValue(Boolean.valueOf(delta > 0.0f));
                        scrollState.canScrollBackward.setValue(Boolean.valueOf(delta < 0.0f));
                    }
                    ScrollLayoutResult currentLayout = (ScrollLayoutResult) scrollState.layoutResultState.getValue();
                    int i2 = (int) j2;
                    // When a secondary layout exists, both layouts must shift; if the secondary
                    // cannot shift, the shifted primary is discarded and the fallback path runs.
                    ScrollLayoutResult shifted = currentLayout.withScrollDelta(-i2);
                    if (shifted != null) {
                        ScrollLayoutResult secondary = scrollState.secondaryLayoutResult;
                        if (secondary != null) {
                            ScrollLayoutResult shiftedSecondary = secondary.withScrollDelta(-i2);
                            if (shiftedSecondary != null) {
                                scrollState.secondaryLayoutResult = shiftedSecondary;
                                layoutResult = shifted;
                            }
                        } else {
                            layoutResult = shifted;
                        }
                    }
                    if (layoutResult != null) {
                        scrollState.applyLayoutResult(layoutResult, scrollState.layoutMode, true);
                        scrollState.layoutChangeSignal.setValue(Unit.INSTANCE);
                    } else {
                        ScrollPositionHolder positionHolder = scrollState.positionHolder;
                        PageScrollState owner = positionHolder.state;
                        FloatCell offsetFraction = positionHolder.offsetFraction;
                        float f3 = 0.0f;
                        // The zero check avoids division by zero. A move of 30 on a page size of
                        // 300 adds 0.1 to the fraction.
                        if (owner.getPageSize() != 0) {
                            f3 = (float) i2 / owner.getPageSize();
                        }
                        offsetFraction.setFloat(offsetFraction.getFloat() + f3);
                        LayoutNode layoutNode = (LayoutNode) scrollState.remeasureNode.getValue();
                        if (layoutNode != null) {
                            layoutNode.n();
                        }
                    }
                    // When clamped, the method returns the distance actually moved rather than the
                    // requested delta, so in the example above it returns 1.0.
                    if (z2) {
                        result = Long.valueOf(j2);
                    }
                }
                return Float.valueOf(result.floatValue());
            }
            default: {
                StateReceiver receiver = (StateReceiver) obj;
                StateSnapshot snapshot = SnapshotControls.currentSnapshot();
                if (snapshot != null) {
                    readObserver = snapshot.getReadObserver();
                }
                // The finally block restores the previous snapshot state, with the read observer
                // captured before the switch, even if accept throws.
                StateSnapshot previous = SnapshotControls.makeCurrentNonObservable(snapshot);
                try {
                    receiver.accept(scrollState.scrollScope);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    SnapshotControls.restoreNonObservable(snapshot, previous, readObserver);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
