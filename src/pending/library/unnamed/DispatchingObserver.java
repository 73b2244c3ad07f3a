/*
 * Adapter data observer that funnels every change callback, ranges and payloads alike, into
 * onChanged; the kind byte picks what that does to obj.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class DispatchingObserver extends DataObserverBase {
    public final byte kind;
    public final Object obj;

    /**
     * Positions, counts and payload are dropped; only the fact of a change is passed on.
     */
    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    public DispatchingObserver(Object obj, byte kind) {
        super();
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void onChanged() {
        byte kind = this.kind;
        Object obj = this.obj;
        switch (kind) {
            // Kind 0 expects obj to be a ViewPager2 and sets two of its flags directly; any other
            // kind expects a ChangeTarget and calls notifyChanged. A mismatched obj throws
            // ClassCastException.
            case 0:
                {
                    ViewPager2 pager = (ViewPager2) obj;
                    pager.g = true;
                    pager.y.l = true;
                    return;
                }
            default:
                ((ChangeTarget) obj).notifyChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
