/*
 * Base for read-only lists whose changes return a new PersistentListBase from the abstract plus,
 * remove, with, without and insert methods. The queries build on indexOf and listIterator(int):
 * contains checks indexOf against -1, both iterators start at index 0, and subList returns a
 * SubListView over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentListBase extends ReadOnlyList {
    public PersistentListBase() {
        super(0);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection is contained trivially, so it returns true without iterating;
        // otherwise the first element not found ends the check with false.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!contains(next)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    public abstract PersistentListBase plusElement(Object element);

    public abstract PersistentListBase removeWhere(ElementPredicate predicate);

    public abstract PersistentListBase withElementAt(int index, Object element);

    public abstract PersistentListBase withoutElementAt(int index);

    public abstract PersistentListBase insertElementAt(int index, Object element);

    public abstract ListBuilder builder();

    /**
     * Gathers all elements in one builder and builds once.
     */
    public PersistentListBase plusAll(Collection elements) {
        ListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }
}
