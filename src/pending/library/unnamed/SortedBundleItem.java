/*
 * Gives items a total order for sorting, compared by pinned flag, then order, then extras size,
 * then starred flag, then index; group never takes part.
 */
package unnamed;

import android.os.Bundle;

public final class SortedBundleItem implements Comparable {
    public final ItemGroup group;
    public final Bundle extras;
    public final boolean pinned;
    public final int order;
    public final boolean starred;
    public final int index;

    public SortedBundleItem(ItemGroup group, Bundle extras, boolean pinned, int order, boolean starred, int index) {
        this.group = group;
        this.extras = extras;
        this.pinned = pinned;
        this.order = order;
        this.starred = starred;
        this.index = index;
    }

    public final int compareItems(SortedBundleItem other) {
        SortedBundleItem minItem = other;
        // An unpinned item sorts before a pinned one in ascending order.
        if (pinned) {
            if (!minItem.pinned) return 1;
        } else if (minItem.pinned) {
            return -1;
        }
        // Only the sign of the difference is used, so order 2 against 7 gives -1 and the lower
        // order comes first.
        int compare = order - minItem.order;
        if (compare > 0) {
            return 1;
        } else {
            if (compare < 0) {
                return -1;
            }
            Bundle bundle = minItem.extras;
            // Null extras sort before non-null extras, and a smaller bundle comes before a larger
            // one.
            if (extras != null) {
                if (bundle == null) return 1;
                int result = extras.size() - bundle.size();
                if (result > 0) {
                    return 1;
                }
                if (result < 0) {
                    return -1;
                }
            } else if (bundle != null) return -1;
            if (starred) {
                if (!minItem.starred) return 1;
            } else if (minItem.starred) {
                return -1;
            }
            // The final tie-break: index 3 against 5 gives -2, so the earlier index comes first.
            return index - minItem.index;
        }
    }

    @Override
    public final int compareTo(Object o) {
        // The argument must be a SortedBundleItem or the cast throws.
        return this.compareItems((SortedBundleItem) o);
    }
}
