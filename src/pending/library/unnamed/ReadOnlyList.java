/*
 * Base for immutable lists. Equality, hashing, searching and iterators are built on top of
 * iterator(), size() and the list-iterator class, and every index-based mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    @Override // java.util.List
    public ListIterator listIterator(int i) {
        // Iteration starts at index i; the no-argument listIterator() is the same with i = 0.
        return new ReadOnlyListIterator(this, i);
    }

    public ReadOnlyList() {}

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List, java.util.Collection
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        // Equal to any List of the same size whose elements match pairwise in order, null matching
        // null, whatever its class. Checking size first keeps the other iterator from running out.
        if (size() != collection.size()) {
            return false;
        }
        Iterator otherIterator = collection.iterator();
        Iterator ownIterator = iterator();
        while (ownIterator.hasNext()) {
            if (!ComposeUtils.equalsNullSafe(ownIterator.next(), otherIterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final int hashCode() {
        Iterator it = iterator();
        // Follows the java.util.List hash formula: start at 1, fold each element as h*31+hash, and
        // count null as 0. For example, a single element with hash 5 gives 31+5 = 36.
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i * 31;
            i = i2 + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        int i = 0;
        Iterator it = iterator();
        while (true) {
            // Linear scan from the front that returns the first matching position or -1; null
            // matches null.
            int index = i;
            if (!it.hasNext())
                return -1;
            if (ComposeUtils.equalsNullSafe(it.next(), obj))
                return index;
            i = index + 1;
        }
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return new ReadOnlyIterator(this, (byte) 0);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        // Starts past the last element and walks backwards. After previous() returns a match,
        // nextIndex() equals that element's index.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (ComposeUtils.equalsNullSafe(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public List subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    public ReadOnlyList(int i) {}
}
