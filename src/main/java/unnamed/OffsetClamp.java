/*
 * Computes how far a scroll must move so an item fits inside a container whose end is shortened by
 * an optional reserved size. A result of zero means the item is already visible, a negative result
 * scrolls back to the item's start, and a positive one scrolls forward.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class OffsetClamp implements BringIntoViewSpec {
    public final float reserveSize;
    public final boolean reserveEnabled;

    public OffsetClamp(float reserveSize, boolean reserveEnabled) {
        this.reserveEnabled = reserveEnabled;
        this.reserveSize = reserveSize;
    }

    @Override
    public final float calculateScrollDistance(float offset, float size, float containerSize) {
        float reserved = this.reserveEnabled ? this.reserveSize : 0.0f;
        float end = offset + size;
        float available = containerSize - reserved;
        if (available < 0.0f) {
            available = 0.0f;
        }
        if (offset >= 0.0f && end <= available) {
            return 0.0f;
        }
        if (offset < 0.0f) {
            return offset;
        }
        // Reached only when the end overflows. For example, with container 100, reserve 20 and an
        // item at 70 of size 20, the end 90 exceeds 80, so the scroll is 10.
        return end > available ? end - available : 0.0f;
    }
}
