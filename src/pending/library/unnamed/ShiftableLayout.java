/*
 * Wraps an already measured lazy-layout result and answers every size and factory query from it,
 * while copyWithShift can move the visible items along the main axis without a new measure pass. A
 * shift is applied only when the start index stays in range, neither edge item is pinned and both
 * edge items stay within the limits set by the content edges; otherwise null is returned. A
 * successful shift rewrites the offsets of the shared items list in place, so the original and the
 * copy see the same moved items.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Map;

public final class ShiftableLayout implements RenderableNode {

    public final LazyItemSource source;
    /**
     * Index that copyWithShift moves; it must stay within [0, source.itemCount) for a shift to
     * apply.
     */
    public final int startOffset;
    public final boolean scrolledForward;
    public final float scrollDistance;
    public final RenderableNode measured;
    public final float remainingScroll;
    /**
     * When true, copyWithShift refuses every shift.
     */
    public final boolean consumed;
    public final CoroutineScope scope;
    public final DensityScope density;
    public final int index;
    public final Mapper content;
    public final Mapper background;
    public final int maxItemSize;
    /**
     * Its first and last elements bound how far a shift may go.
     */
    public final List items;
    /**
     * leftContent and rightContent act as the main-axis edges for the shift limits.
     */
    public final int leftContent;
    public final int rightContent;
    public final int divider;
    public final Orientation2 orientation;
    public final int visibleItemCount;
    public final int totalItemCount;

    public ShiftableLayout(
            LazyItemSource source,
            int startOffset,
            boolean scrolledForward,
            float scrollDistance,
            RenderableNode measured,
            float remainingScroll,
            boolean consumed,
            CoroutineScope scope,
            DensityScope density,
            int index,
            Mapper content,
            Mapper background,
            int maxItemSize,
            List items,
            int leftContent,
            int rightContent,
            int divider,
            Orientation2 orientation,
            int visibleItemCount,
            int totalItemCount) {
        this.source = source;
        this.startOffset = startOffset;
        this.scrolledForward = scrolledForward;
        this.scrollDistance = scrollDistance;
        this.measured = measured;
        this.remainingScroll = remainingScroll;
        this.consumed = consumed;
        this.scope = scope;
        this.density = density;
        this.index = index;
        this.content = content;
        this.background = background;
        this.maxItemSize = maxItemSize;
        this.items = items;
        this.leftContent = leftContent;
        this.rightContent = rightContent;
        this.divider = divider;
        this.orientation = orientation;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    /**
     * Returns a copy with the items moved by {@code amount} without measuring again,
     * or null when the move cannot be applied in place.
     */
    public final ShiftableLayout copyWithShift(int amount, boolean adjustPositions) {
        List list;
        // All checks run before any item is touched, so a null return leaves every offset
        // unchanged.
        if (this.consumed || (list = this.items).isEmpty() || this.source == null) {
            return null;
        }
        int totalItemCount = this.source.itemCount;
        // The start index moves opposite to amount: startOffset 3 with amount 2 gives 1, which is
        // kept only while source.itemCount is above 1.
        int newStartOffset = this.startOffset - amount;
        if (newStartOffset < 0 || newStartOffset >= totalItemCount) {
            return null;
        }
        LazyMeasuredItem firstItem = (LazyMeasuredItem) CollectionUtils3.first(list);
        LazyMeasuredItem lastItem = (LazyMeasuredItem) CollectionUtils3.last(list);
        if (firstItem.pinned || lastItem.pinned) {
            return null;
        }
        int rightEdge = this.rightContent;
        int leftEdge = this.leftContent;

        if (amount < 0) {
            // For negative shifts, each edge item's far end must stay more than -amount past its
            // edge. A first item at -20 with size 100 and left edge 0 gives 80, and a last item at
            // 950 with size 100 and right edge 1000 gives 50; the limit is 50, so -30 passes and
            // -50 returns null.
            int maxAbsShift = Math.min(
                    LazyLayoutMath.mainAxisOffset(firstItem, this.orientation) + firstItem.getMainAxisSize() - leftEdge,
                    LazyLayoutMath.mainAxisOffset(lastItem, this.orientation) + lastItem.getMainAxisSize() - rightEdge);
            if (maxAbsShift <= -amount) {
                return null;
            }
        } else {
            // For positive shifts, the start offsets limit the move. A first item at -20 against
            // left edge 0 gives 20, and a last item at 950 against right edge 1000 gives 50; the
            // limit is 20, so 10 passes and 20 returns null.
            int maxShift = Math.min(
                    leftEdge - LazyLayoutMath.mainAxisOffset(firstItem, this.orientation),
                    rightEdge - LazyLayoutMath.mainAxisOffset(lastItem, this.orientation));
            if (maxShift <= amount) {
                return null;
            }
        }

        // vertical decides which half of each packed offset is the main axis.
        int size = list.size();
        boolean vertical = this.orientation == Orientation2.Vertical;
        for (int i = 0; i < size; i++) {
            LazyMeasuredItem item = (LazyMeasuredItem) list.get(i);
            item.getClass();
            // Pinned items keep their offsets.
            if (!item.pinned) {
                // The main-axis half of the packed offset moves: the lower 32 bits when vertical,
                // the upper 32 bits when horizontal. The other half stays.
                int offsetLow = (int) (item.offset & 4294967295L);
                int offsetHigh = (int) (item.offset >> 32);
                // Masking keeps an overflowing sum from carrying into the upper half. Example:
                // vertical, upper 7, lower 100 and amount 5 give upper 7, lower 105.
                item.offset = vertical
                        ? (long) offsetHigh << 32 | (offsetLow + amount) & 4294967295L
                        : (long) (offsetHigh + amount) << 32 | offsetLow & 4294967295L;
                if (adjustPositions) {
                    int placeableCount = item.placeables.size();
                    for (int j = 0; j < placeableCount; j++) {
                        // Each placeable's animation, found by index and key, gets the same shift
                        // in its main-axis half.
                        Placeable reusableItem = item.animator.findAnimation(j, item.key);
                        if (reusableItem != null) {
                            long placementOffset = reusableItem.placementOffset;
                            int placementOffsetLow = (int) (placementOffset & 4294967295L);
                            int placementOffsetHigh = (int) (placementOffset >> 32);
                            reusableItem.placementOffset = vertical
                                    ? (long) placementOffsetHigh << 32 | (placementOffsetLow + amount) & 4294967295L
                                    : (long) (placementOffsetHigh + amount) << 32 | placementOffsetLow & 4294967295L;
                        }
                    }
                }
            }
        }

        // The copy shares items and measured; scrolledForward stays true once any positive shift
        // has happened, and scrollDistance becomes this shift.
        return new ShiftableLayout(this.source, newStartOffset, this.scrolledForward || amount > 0, (float) amount, this.measured, this.remainingScroll, this.consumed, this.scope, this.density, this.index, this.content, this.background, this.maxItemSize, this.items, this.leftContent, this.rightContent, this.divider, this.orientation, this.visibleItemCount, this.totalItemCount);
    }

    @Override
    public final Map getAttributes() {
        // Size and factory queries go straight to the measured node, so a shifted copy reports the
        // same size as the original.
        return this.measured.getAttributes();
    }

    @Override
    public final int getHeight() {
        return this.measured.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.measured.getWidth();
    }

    @Override
    public final void invalidate() {
        this.measured.invalidate();
    }

    /** Width in the upper and height in the lower 32 bits. */
    public final long getSize() {
        // Example: width 300 and height 200 pack to 300 << 32 | 200.
        return (((long) this.measured.getWidth()) << 32) | (((long) this.measured.getHeight()) & 4294967295L);
    }

    @Override
    public final Mapper getContentFactory() {
        return this.measured.getContentFactory();
    }

    @Override
    public final BinaryFunction getBackgroundFactory() {
        return this.measured.getBackgroundFactory();
    }

    @Override
    public final Mapper getOverlayFactory() {
        return this.measured.getOverlayFactory();
    }
}
