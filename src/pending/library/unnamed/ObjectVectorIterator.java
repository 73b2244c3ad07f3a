/*
 * Walks the slots belonging to one group of a GroupTable through a single-use iterator that is
 * also its own Iterable. The groups array stores five ints per group, with the fifth holding that
 * group's first slot, so a group's slots run from its start up to the next group's start. The
 * position advances through CursorState.nextIndex, which decides which positions are visited.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObjectVectorIterator implements Iterable, Iterator, Iterator2 {
    public final CursorState cursorState;
    public int index;
    public final int length;
    public final int offset;
    public final int start;
    public final GroupTable vector;

    public ObjectVectorIterator(GroupTable groupTable, int i, SelectorNode selectorNode) {
        this.vector = groupTable;
        int[] groups = groupTable.groups;
        this.offset = groups[i * 5 + 4];
        this.start = 0;
        int next = i + 1;
        // For example, with groups[14] = 10 for group 2 and groups[19] = 13 for group 3, the
        // length is 3 and slots 10 to 12 are visited; the last group ends at slotsSize instead.
        this.length = (next < groupTable.groupsSize ? groups[next * 5 + 4] : groupTable.slotsSize) - this.offset;
        CursorState cursorState = new CursorState((byte) 0);
        cursorState.filter = CursorFilters.DEFAULT;
        ArrayList arrayList = selectorNode.children;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                if (arrayList.get(i2) instanceof SelectorNode) {
                    // evaluates to zero, so the mask stays unchanged
                    cursorState.mask |= 0L * 1 >>> 64 - (0 - 0) << 0;
                }
            }
        }
        this.cursorState = cursorState;
        this.index = cursorState.nextIndex(this.start);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.length;
    }

    @Override
    public final Iterator iterator() {
        // Returns itself, so a second iteration resumes where the first one stopped.
        return this;
    }

    @Override
    public final Object next() {
        int i = this.index;
        Object obj = null;
        // A position outside 0 to length yields null rather than an exception.
        if (i >= 0 && i < this.length) {
            Object[] objArr = this.vector.slots;
            int i2 = this.offset;
            obj = objArr[i2 + i];
        }
        this.index = this.cursorState.nextIndex(i + 1);
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
