/*
 * Measured entry of a lazy layout that holds its child placeables, sizes itself from the tallest
 * one and, once positioned, places each child at a packed offset that a running placement
 * animation may shift. setPosition must run before placeChildren, because it stores the packed
 * placement and the main-axis bounds that placeChildren uses to decide whether to launch an
 * animation job. Offsets pack the cross-axis value in the high 32 bits and the main-axis value in
 * the low 32 bits.
 */
package unnamed;

import java.util.List;

public final class LazyMeasuredItem implements Record {
    public int minOffset;
    public int maxOffset;
    public boolean cancelled;
    public final int index;
    public final Object key;
    public final int crossAxisSize;
    public final LayoutDirectionKind layoutDirection;
    public final int beforeOffset;
    public final int afterOffset;
    public final List placeables;
    public final long offset;
    public final Object contentType;
    public final Animator2 animator;
    public final long constraints;
    public final int lane;
    public final int span;
    public int positionedOffset;
    public final int maxPlaceableHeight;
    public final int spacing;
    public final int mainAxisSize;
    public final int crossAxisOffset;
    public final int scrollOffset;
    public final long packedBounds;
    public long currentPlacement;
    public int lastLane;
    public int lastOrder;

    public LazyMeasuredItem(int index, Object key, int crossAxisSize, int spacing, LayoutDirectionKind layoutDirection, int beforeOffset, int afterOffset, List placeables, long offset, Object contentType, Animator2 animator, long constraints, int lane, int span) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.beforeOffset = beforeOffset;
        this.afterOffset = afterOffset;
        this.placeables = placeables;
        this.offset = offset;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
        this.lane = lane;
        this.span = span;
        // Integer.MIN_VALUE means the item is not yet positioned, and placeChildren reports an
        // error while it is still set.
        this.positionedOffset = Integer.MIN_VALUE;
        int size = placeables.size();
        int maxHeight = 0;

        // The main-axis size is the tallest placeable's height, or 0 when there are no placeables;
        // heights 20 and 35 give 35.
        for (int i = 0; i < size; ++i) {
            maxHeight = Math.max(maxHeight, ((MeasuredChild)placeables.get(i)).height);
        }

        this.maxPlaceableHeight = maxHeight;
        this.spacing = spacing;
        this.mainAxisSize = this.maxPlaceableHeight;
        this.crossAxisOffset = this.crossAxisSize;
        this.scrollOffset = 0;
        // Packs the cross-axis size into the high 32 bits and the main-axis size into the low 32
        // bits, masking so that a negative low value cannot spill into the high half.
        this.packedBounds = (long)this.crossAxisOffset << 32 | this.mainAxisSize & 4294967295L;
        this.currentPlacement = 0L;
        this.lastLane = -1;
        this.lastOrder = -1;
    }

    @Override
    public final int getSpan() {
        return this.span;
    }

    @Override
    public final int getMainAxisSize() {
        return this.mainAxisSize;
    }

    @Override
    public final long getConstraints() {
        return this.constraints;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void place(int mainOffset, int crossOffset, int layoutWidth, int positionedOffset) {
        // Lane and order are recorded as -1 when the item is placed this way.
        this.setPosition(mainOffset, crossOffset, layoutWidth, positionedOffset, -1, -1);
    }

    @Override
    public final int getScrollOffset() {
        return this.scrollOffset;
    }

    @Override
    public final List getPlaceables() {
        return this.placeables;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int getSpacing() {
        return this.spacing;
    }

    @Override
    public final long getOffset(int index) {
        // Returns the same packed placement whatever index is passed.
        return this.currentPlacement;
    }

    @Override
    public final int getLane() {
        return this.lane;
    }

    @Override
    public final int getCrossAxisOffset() {
        return this.crossAxisOffset;
    }

    public final int getEndOffset() {
        return this.mainAxisSize + this.spacing;
    }

    public final void placeChildren(PlacementContext scope, boolean isLookingAhead) {
        if (this.positionedOffset == Integer.MIN_VALUE) {
            LayoutChecks.error("position() should be called first");
        }

        List placeables = this.placeables;
        int size = placeables.size();

        for (int i = 0; i < size; ++i) {
            MeasuredChild placeable = (MeasuredChild)placeables.get(i);
            // Shifting the lower bound by the child's height means a child counts as before the
            // start only once its whole extent, y plus height, ends at or before -beforeOffset.
            int minOffset = this.minOffset - placeable.height;
            int maxOffset = this.maxOffset;
            long currentPlacementScrollAdjusted = this.currentPlacement;
            AnimationItem aniInfo = this.animator.getAnimation(i, this.key);
            LayerHandle layer = null;
            if (aniInfo != null) {
                // The lookahead pass only records the unanimated placement; the main pass then
                // animates from that record when one was stored.
                if (isLookingAhead) {
                    aniInfo.lookaheadOffset = currentPlacementScrollAdjusted;
                } else {
                    // 9223372034707292159L packs Int.MAX_VALUE twice and marks an unset offset
                    long newTarget = PackedIntPair.plus(!PackedIntPair.areEqual(aniInfo.lookaheadOffset, 9223372034707292159L) ? aniInfo.lookaheadOffset : currentPlacementScrollAdjusted, ((PackedIntPair)aniInfo.placementDelta.getValue()).packedValue);
                    int currentY = (int)(currentPlacementScrollAdjusted & 4294967295L);
                    // When both the current and the animated main-axis positions lie beyond the
                    // same bound and the animation is running, an AnimationJob is launched on the
                    // item's scope.
                    if ((currentY <= minOffset && (int)(newTarget & 4294967295L) <= minOffset || currentY >= maxOffset && (int)(newTarget & 4294967295L) >= maxOffset)
                            && (Boolean)aniInfo.animationRunning.getValue()) {
                        CoroutineLauncher.launch(aniInfo.scope, null, null, new AnimationJob(aniInfo, null, (byte)1), 3);
                    }

                    currentPlacementScrollAdjusted = newTarget;
                }

                layer = aniInfo.layer;
            }

            // The item's own offset is added last, and in the main pass this sum becomes
            // finalOffset for animated children.
            long offset = PackedIntPair.plus(currentPlacementScrollAdjusted, this.offset);
            if (!isLookingAhead && aniInfo != null) {
                aniInfo.finalOffset = offset;
            }

            // A child with an animation layer is drawn through that layer at the offset plus its
            // placementOffset, with 0.0F passed alongside.
            if (layer != null) {
                scope.placeItem(placeable);
                placeable.placeWithLayer(PackedIntPair.plus(offset, placeable.placementOffset), 0.0F, layer);
            } else {
                PlacementContext.place(scope, placeable, offset);
            }
        }
    }

    public final void setPosition(int mainOffset, int crossOffset, int layoutWidth, int positionedOffset, int lane, int order) {
        this.positionedOffset = positionedOffset;
        // For Rtl the cross position is mirrored, so layout width 400, cross offset 10 and cross
        // size 100 give 290.
        this.currentPlacement = (long)(this.layoutDirection == LayoutDirectionKind.Rtl ? layoutWidth - crossOffset - this.crossAxisSize : crossOffset) << 32 | mainOffset & 4294967295L;
        this.lastLane = lane;
        this.lastOrder = order;
        // The main-axis bounds run from -beforeOffset to positionedOffset + afterOffset, so before
        // 50, positioned 300 and after 40 give -50 to 340.
        this.minOffset = -this.beforeOffset;
        this.maxOffset = positionedOffset + this.afterOffset;
    }
}
