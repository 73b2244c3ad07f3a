/*
 * Tracks, for an AnchoredDraggableState, the two anchors that bracket the current offset and the
 * distance between them. updateRange writes the new offset and drag offset, then chooses start and
 * end anchor values. If the offset has moved at least half that distance from the current value's
 * anchor, it asks confirmValueChange before committing the new value. moveTo is updateRange with a
 * drag offset of 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

public final class SliderState {
    public float rangeSize;
    public Object startValue;
    public Object endValue;
    public final AnchoredDraggableState owner;

    public SliderState(AnchoredDraggableState owner) {
        this.owner = owner;
        // Stays NaN until an update runs while the state already has an offset.
        this.rangeSize = Float.NaN;
    }

    public static void moveTo(SliderState sliderState, float newOffset) {
        sliderState.updateRange(newOffset, 0.0F);
    }

    public final void updateRange(float newOffset, float dragOffset) {
        AnchoredDraggableState state = this.owner;
        LazyHolder anchoredDraggableValue = state.currentValue;
        FloatCell anchoredDraggableOffsetScope = state.offset;
        float currentValue = anchoredDraggableOffsetScope.getFloat();
        anchoredDraggableOffsetScope.setFloat(newOffset);
        state.dragOffset.setFloat(dragOffset);
        // When the previous offset was NaN, the new offsets are only stored; no range or value
        // change happens.
        if (!Float.isNaN(currentValue)) {
            boolean forward;
            // An unchanged offset counts as moving forward.
            if (newOffset >= currentValue) {
                forward = true;
            } else {
                forward = false;
            }
            float anchorPosition = state.getAnchors().positionOf(anchoredDraggableValue.getValue());
            // When the offset sits exactly on the current value's anchor, the neighbour is looked
            // up one unit further in the direction of travel. If there is none, both ends are the
            // current value and rangeSize becomes 0.
            if (anchoredDraggableOffsetScope.getFloat() == anchorPosition) {
                float targetOffset = anchoredDraggableOffsetScope.getFloat() + (forward ? 1.0F : -1.0F);
                Object toOffset = state.getAnchors().closestValue(targetOffset, forward);
                if (toOffset == null) {
                    toOffset = anchoredDraggableValue.getValue();
                }
                if (forward) {
                    this.startValue = anchoredDraggableValue.getValue();
                    this.endValue = toOffset;
                } else {
                    this.startValue = toOffset;
                    this.endValue = anchoredDraggableValue.getValue();
                }
            } else {
                // Otherwise the closest anchors on each side of the offset become start and end.
                // Either side falls back to the current value when none is found.
                Object lower = state.getAnchors().closestValue(anchoredDraggableOffsetScope.getFloat(), false);
                Object fromValue = lower == null ? anchoredDraggableValue.getValue() : lower;
                Object upper = state.getAnchors().closestValue(anchoredDraggableOffsetScope.getFloat(), true);
                Object toValue = upper == null ? anchoredDraggableValue.getValue() : upper;
                this.startValue = fromValue;
                this.endValue = toValue;
            }

            AnchorSet anchors = state.getAnchors();
            Object startValue = this.startValue;
            // getClass throws NullPointerException if the value is null.
            startValue.getClass();
            float startPosition = anchors.positionOf(startValue);
            AnchorSet endAnchors = state.getAnchors();
            Object endValue = this.endValue;
            endValue.getClass();
            this.rangeSize = Math.abs(startPosition - endAnchors.positionOf(endValue));
            // Example: anchors A at 0 and B at 100, with A as the current value. If moving to 60
            // yields A and B as neighbours, rangeSize is 100. Since 60 >= 50, the target is B; at
            // 40 nothing changes.
            if (Math.abs(anchoredDraggableOffsetScope.getFloat() - state.getAnchors().positionOf(anchoredDraggableValue.getValue())) >= this.rangeSize / 2.0F) {
                Object target;
                if (forward) {
                    target = this.endValue;
                } else {
                    target = this.startValue;
                }

                if (target == null) {
                    target = anchoredDraggableValue.getValue();
                }

                // The value changes only if confirmValueChange returns true; otherwise it keeps
                // its current value.
                if ((Boolean) state.confirmValueChange.invoke(target)) {
                    anchoredDraggableValue.setValue(target);
                }
            }
        }
    }
}
