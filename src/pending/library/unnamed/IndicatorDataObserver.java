/*
 * Adapter data observer whose behaviour is chosen by the type byte. With type 0 it holds a
 * CircleIndicator3 and routes every change, insert, move and remove notification into onChanged,
 * which rebuilds the indicator only when the adapter's item count differs from the indicator's
 * child count. With any other type it holds a RecyclerDecoration and clears its cache in
 * onChanged. It also forwards range changes that carry a payload to the superclass and ignores the
 * other notifications.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public final class IndicatorDataObserver extends am7 {
    // 0: keeps a CircleIndicator3 in step with its pager's adapter; any other value clears a decoration's cache
    public final byte type;
    public final Object obj;

    public IndicatorDataObserver(Object parcelable, byte type) {
        this.type = type;
        this.obj = parcelable;
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onChanged() {
        switch (this.type) {
            case 0:
                CircleIndicator3 circleIndicator3 = (CircleIndicator3) this.obj;
                ViewPager2 viewPager2 = circleIndicator3.x;
                if (viewPager2 != null) {
                    int currentItem;
                    RecyclerView.Adapter adapter = viewPager2.getAdapter();
                    int i = 0;
                    // A pager without an adapter counts as zero items.
                    if (adapter != null) {
                        currentItem = adapter.getItemCount();
                    } else {
                        currentItem = 0;
                    }
                    if (currentItem != circleIndicator3.getChildCount()) {
                        // The r field takes the pager's current item when r is below the new
                        // count, and -1 otherwise. With r at 4, a shrink to 2 items sets it to -1,
                        // while growth to 5 items sets it to the current item.
                        if (circleIndicator3.r < currentItem) {
                            circleIndicator3.r = circleIndicator3.x.getCurrentItem();
                        } else {
                            circleIndicator3.r = -1;
                        }
                        RecyclerView.Adapter adapter2 = circleIndicator3.x.getAdapter();
                        if (adapter2 != null) {
                            i = adapter2.getItemCount();
                        }
                        // The count is read again from the adapter and passed to a together with
                        // the current item.
                        circleIndicator3.a(i, circleIndicator3.x.getCurrentItem());
                    }
                    return;
                }
                return;
            default:
                ((ItemList) ((RecyclerDecoration) this.obj).cache).clear();
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        switch (this.type) {
            case 0:
                // This call itself reaches onChanged, so the count check runs twice, and the
                // second pass does nothing when the counts already match.
                onItemRangeChanged(i, i2);
                onChanged();
                return;
            default:
                super.onItemRangeChanged(i, i2, obj);
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                return;
        }
    }
}
