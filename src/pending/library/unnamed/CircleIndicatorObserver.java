/*
 * Adapter data observer tied to CircleIndicator2: each range callback, with or without payload,
 * reads the static CircleIndicator2.y into a local and returns, and the constructor keeps nothing
 * from its indicator argument.
 */
package unnamed;

import me.relex.circleindicator.CircleIndicator2;

public final class CircleIndicatorObserver extends DataObserverBase {
    /**
     * The payload variant does just what the two-argument variant does.
     */
    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        int value = CircleIndicator2.y;
    }

    public CircleIndicatorObserver(CircleIndicator2 indicator) {}

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        int value = CircleIndicator2.y;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        int value = CircleIndicator2.y;
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        int value = CircleIndicator2.y;
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        int value = CircleIndicator2.y;
    }
}
