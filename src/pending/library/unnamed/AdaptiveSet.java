/*
 * Set whose storage changes shape as count grows. add, contains and iterator each branch on the
 * same count thresholds, so elements is always read as the shape that count implies. clear is the
 * only shown way back to the empty state: it nulls elements and zeroes count.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

// Keeps a single element directly, up to four elements in an array, and more in a LinkedHashSet.
public final class AdaptiveSet extends m1 {
    public static final int $stable = 0;

    public Object elements;
    /**
     * 0 means elements is null, 1 means it is the element itself, 2 to 4 an Object[] of exactly
     * count items, and 5 or more a Set.
     */
    public int count;

    @Override
    public final int a() {
        return this.count;
    }

    @Override
    public final boolean add(Object obj) {
        int i = this.count;
        if (i == 0) {
            this.elements = obj;
        } else {
            if (i == 1) {
                // A duplicate returns false without changing count; equality is tested with eh4.A.
                if (eh4.A(this.elements, obj)) {
                    return false;
                }
                this.elements = new Object[]{this.elements, obj};
            } else if (i < 5) {
                Object[] objArr = (Object[]) this.elements;
                if (d20.i0(objArr, obj)) {
                    return false;
                }
                int size = this.count;
                Object grown;
                // Adding a fifth distinct element moves the four array items and the new one into
                // a LinkedHashSet.
                if (size == 4) {
                    Object[] objCopy = Arrays.copyOf(objArr, objArr.length);
                    LinkedHashSet linkedHashSet = new LinkedHashSet(rr5.O(objCopy.length));
                    grown = linkedHashSet;
                    d20.N0(objCopy, linkedHashSet);
                    linkedHashSet.add(obj);
                } else {
                    // Below four the array grows by one slot per add. For example, a 2-element
                    // array becomes 3 elements, with obj last.
                    Object[] objCopy = Arrays.copyOf(objArr, size + 1);
                    grown = objCopy;
                    objCopy[objCopy.length - 1] = obj;
                }
                this.elements = grown;
            } else {
                // In set mode the set's own add reports duplicates.
                if (!jc2.j(this.elements).add(obj)) {
                    return false;
                }
            }
        }
        // Reached only for a new element, so count equals the number of distinct elements.
        this.count++;
        return true;
    }

    @Override
    public final void clear() {
        this.elements = null;
        this.count = 0;
    }

    @Override
    public final boolean contains(Object obj) {
        if (a() == 0) {
            return false;
        }
        if (a() == 1) {
            return eh4.A(this.elements, obj);
        }
        if (a() < 5) {
            return d20.i0((Object[]) this.elements, obj);
        }
        return ((Set) this.elements).contains(obj);
    }

    @Override
    public final Iterator iterator() {
        int i = this.count;
        if (i == 0) {
            return Collections.EMPTY_SET.iterator();
        }
        if (i == 1) {
            return new SingletonIterator(this.elements, (byte) 1);
        }
        if (i < 5) {
            return new qf1((Object[]) this.elements);
        }
        return jc2.j(this.elements).iterator();
    }
}
