/*
 * Implements java.util.List by forwarding each call to the delegate that kind selects, with index
 * checks from ObjectListChecks or VectorListChecks before positional access. Some operations work
 * on the delegate's public content array and size field instead of its methods: positional inserts
 * for kind 0, get and set for vectors, and the backward scans in lastIndexOf and retainAll.
 * Iterators and sublists are ObservableListIterator and ObservableSubList objects that hold this
 * view and a mode byte of 0 or 1, so they route back through these methods. Both forms of toArray
 * go through CollectionArrays.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * List view backed either by a GrowableObjectList (kind 0) or by an ItemVector (any other kind).
 */
public final class ObservableListView implements List, Observable {
    /**
     * Fixed at construction, and every method casts delegate according to it, so a mismatched pair
     * throws ClassCastException on first use.
     */
    public final byte kind;
    public final Object delegate;

    @Override
    public final Object[] toArray() {
        // Both branches are the same call; the array is built from this List view rather than from
        // the delegate directly.
        switch (this.kind) {
            case 0: {
                return CollectionArrays.toArray(this);
            }
            default: {
                return CollectionArrays.toArray(this);
            }
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        // The iterator receives this view, not the delegate; any nonzero kind maps to mode 1, and
        // the start index is not checked here.
        switch (this.kind) {
            case 0: {
                return new ObservableListIterator(this, index, (byte)0);
            }
            default: {
                return new ObservableListIterator(this, index, (byte)1);
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                return ((GrowableObjectList)delegate).remove(element);
            }
            default: {
                return ((ItemVector)delegate).remove(element);
            }
        }
    }

    @Override
    public final boolean add(Object element) {
        // Always reports true, as List.add requires; any result from the delegate's add is
        // ignored.
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                ((GrowableObjectList)delegate).add(element);
                return true;
            }
            default: {
                ((ItemVector)delegate).add(element);
                return true;
            }
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                GrowableObjectList list = (GrowableObjectList)delegate;
                Iterable<Object> iterable = elements;
                // Kind 0 appends one element at a time and detects a change by comparing sizes.
                // For example, size 3 plus two elements gives 5 and returns true; an empty
                // collection leaves 3 and returns false.
                int size = list.size;
                for (Object element : iterable) {
                    list.add(element);
                }
                return size != list.size;
            }
            default: {
                ItemVector vector = (ItemVector)delegate;
                // Appends by inserting at the vector's current size.
                return vector.addAll(vector.size, elements);
            }
        }
    }

    /**
     * Stores the pair without checking that delegate matches kind.
     */
    public ObservableListView(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void add(int index, Object element) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                GrowableObjectList list = (GrowableObjectList)delegate;
                // Valid positions are 0 through size inclusive, so index equal to size appends;
                // any other index goes to throwIndexOutOfBounds.
                if (index >= 0 && index <= list.size) {
                    int newSize = list.size + 1;
                    Object[] content = list.content;
                    // The array grows only when it has no room for one more element; resizeStorage
                    // can replace list.content, which is why content is read again after it.
                    if (content.length < newSize) {
                        list.resizeStorage(newSize, content);
                    }
                    Object[] objectArray = list.content;
                    int size = list.size;
                    // Moves the elements from index up to size one slot right to open the gap, and
                    // is skipped when appending. With size 3 and index 1, the old slots 1 and 2
                    // end up in 2 and 3.
                    if (index != size) {
                        ArrayCopies.copyRange(objectArray, index + 1, objectArray, index, size);
                    }
                    objectArray[index] = element;
                    // Size is raised only after the element has been written.
                    ++list.size;
                    return;
                }
                list.throwIndexOutOfBounds(index);
                // If throwIndexOutOfBounds ever returned, throw null would raise
                // NullPointerException, so a bad index never completes normally.
                throw null;
            }
            default: {
                ((ItemVector)delegate).add(index, element);
                return;
            }
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                GrowableObjectList list = (GrowableObjectList)delegate;
                if (index >= 0 && index <= list.size) {
                    boolean changed;
                    // An empty collection returns false without touching storage, even for a valid
                    // index.
                    if (!elements.isEmpty()) {
                        // Room for all incoming elements is reserved at once: size 4 plus 3
                        // incoming needs capacity 7.
                        int newSize = elements.size() + list.size;
                        Object[] content = list.content;
                        if (content.length < newSize) {
                            list.resizeStorage(newSize, content);
                        }
                        Object[] objectArray = list.content;
                        // The tail moves right by the incoming count; with size 4, index 1 and 3
                        // incoming, old slots 1 to 3 move to 4 to 6.
                        if (index != list.size) {
                            ArrayCopies.copyRange(objectArray, index + elements.size(), objectArray, index, list.size);
                        }
                        int offset = 0;
                        for (Object element : elements) {
                            int next = offset + 1;
                            // offset counts the elements written; a negative value means the int
                            // counter overflowed, which is reported through throwIndexOverflow.
                            if (offset < 0) {
                                CollectionUtils.throwIndexOverflow();
                            }
                            objectArray[offset + index] = element;
                            offset = next;
                        }
                        // Size is raised once, by elements.size(), so the collection's size must
                        // match what its iterator yielded.
                        list.size += elements.size();
                        changed = true;
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                list.throwIndexOutOfBounds(index);
                throw null;
            }
            default: {
                return ((ItemVector)delegate).addAll(index, elements);
            }
        }
    }

    @Override
    public final void clear() {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                ((GrowableObjectList)delegate).clear();
                return;
            }
            default: {
                ((ItemVector)delegate).clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                return ((GrowableObjectList)delegate).contains(element);
            }
            default: {
                return ((ItemVector)delegate).contains(element);
            }
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        byte kind = this.kind;
        // Starts true, so an empty collection gives true; the loop stops at the first element the
        // delegate lacks.
        boolean result = true;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                GrowableObjectList list = (GrowableObjectList)delegate;
                for (Object element : elements) {
                    if (!list.contains(element)) {
                        result = false;
                        break;
                    }
                }
                return result;
            }
            default: {
                ItemVector vector = (ItemVector)delegate;
                for (Object element : elements) {
                    if (!vector.contains(element)) {
                        result = false;
                        break;
                    }
                }
                return result;
            }
        }
    }

    @Override
    public final Object get(int index) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                // The bound is checked against this view's size before the delegate is read.
                ObjectListChecks.checkIndex(index, this);
                return ((GrowableObjectList)delegate).get(index);
            }
            default: {
                VectorListChecks.checkIndex(index, this);
                // Reads the vector's backing array directly; the check above is what keeps the
                // index below the live size rather than the array length.
                return ((ItemVector)delegate).content[index];
            }
        }
    }

    @Override
    public final int indexOf(Object element) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                return ((GrowableObjectList)delegate).indexOf(element);
            }
            default: {
                return ((ItemVector)delegate).indexOf(element);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                return ((GrowableObjectList)delegate).isEmpty();
            }
            default: {
                return ((ItemVector)delegate).size == 0;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        // Same as listIterator(), starting at position 0.
        switch (this.kind) {
            case 0: {
                return new ObservableListIterator(this, 0, (byte)0);
            }
            default: {
                return new ObservableListIterator(this, 0, (byte)1);
            }
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                GrowableObjectList list = (GrowableObjectList)delegate;
                Object[] content = list.content;
                int index = list.size - 1;
                // A null search is handled apart, matching slots with ==, while other values use
                // element.equals. Both loops scan from size - 1 down and return -1 on no match or
                // an empty list.
                if (element == null) {
                    for (; -1 < index; --index) {
                        if (content[index] == null) {
                            return index;
                        }
                    }
                    return -1;
                }
                for (; -1 < index; --index) {
                    if (element.equals(content[index])) {
                        return index;
                    }
                }
                return -1;
            }
            default: {
                ItemVector vector = (ItemVector)delegate;
                int index = vector.size - 1;
                Object[] content = vector.content;
                // For vectors, one backward loop compares with ComposeUtils.equalsNullSafe.
                for (; index >= 0; --index) {
                    if (ComposeUtils.equalsNullSafe(element, content[index])) {
                        return index;
                    }
                }
                return -1;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0: {
                return new ObservableListIterator(this, 0, (byte)0);
            }
            default: {
                return new ObservableListIterator(this, 0, (byte)1);
            }
        }
    }

    @Override
    public final Object remove(int index) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                // The index is checked first; the removed element is returned.
                ObjectListChecks.checkIndex(index, this);
                return ((GrowableObjectList)delegate).removeAt(index);
            }
            default: {
                VectorListChecks.checkIndex(index, this);
                return ((ItemVector)delegate).removeAt(index);
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                GrowableObjectList list = (GrowableObjectList)delegate;
                Iterable<Object> iterable = collection;
                // Each element of collection is passed to remove once, and the result is whether
                // the size changed.
                int size = list.size;
                for (Object element : iterable) {
                    list.remove(element);
                }
                return size != list.size;
            }
            default: {
                ItemVector vector = (ItemVector)delegate;
                // Vectors return false at once for an empty collection; otherwise the same size
                // comparison applies.
                if (collection.isEmpty()) {
                    return false;
                }
                int size = vector.size;
                for (Object element : collection) {
                    vector.remove(element);
                }
                return size != vector.size;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                GrowableObjectList list = (GrowableObjectList)delegate;
                int size = list.size;
                Object[] content = list.content;
                // Walking backward means the shift after each removeAt only touches slots already
                // visited. For example, removing index 2 leaves indices 0 and 1 in place for the
                // next steps. An empty collection removes every element.
                for (int index = size - 1; -1 < index; --index) {
                    if (!collection.contains(content[index])) {
                        list.removeAt(index);
                    }
                }
                return size != list.size;
            }
            default: {
                ItemVector vector = (ItemVector)delegate;
                int size = vector.size;
                for (int index = size - 1; -1 < index; --index) {
                    if (!collection.contains(vector.content[index])) {
                        vector.removeAt(index);
                    }
                }
                return size != vector.size;
            }
        }
    }

    @Override
    public final Object set(int index, Object element) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                // The index is checked first; the element that was replaced is returned.
                ObjectListChecks.checkIndex(index, this);
                return ((GrowableObjectList)delegate).set(index, element);
            }
            default: {
                VectorListChecks.checkIndex(index, this);
                // Vectors are updated in place in the backing array, and the old value is
                // returned.
                Object[] content = ((ItemVector)delegate).content;
                Object previous = content[index];
                content[index] = element;
                return previous;
            }
        }
    }

    @Override
    public final int size() {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                return ((GrowableObjectList)delegate).size;
            }
            default: {
                return ((ItemVector)delegate).size;
            }
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (this.kind) {
            case 0: {
                // The range is validated against this view first; the sublist then receives this
                // view and the bounds.
                ObjectListChecks.checkSubListRange(fromIndex, toIndex, this);
                return new ObservableSubList(this, fromIndex, toIndex, (byte)0);
            }
            default: {
                VectorListChecks.checkSubListRange(fromIndex, toIndex, this);
                return new ObservableSubList(this, fromIndex, toIndex, (byte)1);
            }
        }
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        // Both kinds use the same CollectionArrays routine on this view.
        switch (this.kind) {
            case 0: {
                return CollectionArrays.toArray(this, objectArray);
            }
            default: {
                return CollectionArrays.toArray(this, objectArray);
            }
        }
    }
}
