/*
 * Base observer for adapter data changes whose callbacks default to no-ops, so subclasses override
 * only what they need. The payload form of onItemRangeChanged forwards to the two-argument form
 * and drops the payload.
 */
package unnamed;

import me.relex.circleindicator.CircleIndicator2;

public abstract class AdapterDataObserver {
    public void onChanged() {
        int y = CircleIndicator2.y;
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
    }

    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
    }

    public void onStateRestorationPolicyChanged() {
    }

    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onItemRangeChanged(positionStart, itemCount);
    }
}
