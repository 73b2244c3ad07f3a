/*
 * Orders l45 records by the int rank that rankFunction gives each record's key. Order 0 or 1 sorts
 * by ascending rank, while 2 and any other value sort by descending rank by swapping the operands.
 * Example: ranks 3 and 5 give a negative result under order 0 and a positive one under order 2.
 */
package unnamed;

import java.util.Comparator;

public final class KeyOrderComparator implements Comparator {
    public final LazyKeyMapper rankFunction;
    public final byte order;

    public KeyOrderComparator(LazyKeyMapper rankFunction, byte order) {
        this.order = order;
        this.rankFunction = rankFunction;
    }

    @Override
    public final int compare(Object o0, Object o1) {
        switch (this.order) {
            case 0: {
                l45 rec0 = (l45) o0;
                l45 rec1 = (l45) o1;
                // Comparing boxed Integers avoids the overflow that subtracting the ranks could
                // produce.
                return ((Comparable) Integer.valueOf(this.rankFunction.rankOf(rec0.getKey())))
                        .compareTo(Integer.valueOf(this.rankFunction.rankOf(rec1.getKey())));

            }
            case 1: {
                l45 rec0 = (l45) o0;
                l45 rec1 = (l45) o1;
                return ((Comparable) Integer.valueOf(this.rankFunction.rankOf(rec0.getKey())))
                        .compareTo(Integer.valueOf(this.rankFunction.rankOf(rec1.getKey())));
            }
            case 2: {
                l45 rec0 = (l45) o0;
                l45 rec1 = (l45) o1;
                // The operands are swapped so that the second record's rank is the receiver, which
                // reverses the order.
                return ((Comparable) Integer.valueOf(this.rankFunction.rankOf(rec1.getKey())))
                        .compareTo(Integer.valueOf(this.rankFunction.rankOf(rec0.getKey())));

            }
            default: {
                l45 rec0 = (l45) o0;
                l45 rec1 = (l45) o1;
                return ((Comparable) Integer.valueOf(this.rankFunction.rankOf(rec1.getKey())))
                        .compareTo(Integer.valueOf(this.rankFunction.rankOf(rec0.getKey())));
            }
        }
    }
}
