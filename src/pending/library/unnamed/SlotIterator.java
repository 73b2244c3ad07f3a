/*
 * Walks the values slots owned by one group of a GroupTable, serving as both the Iterable and its
 * own single-pass Iterator.
 */
package unnamed;

import java.util.Iterator;

public final class SlotIterator implements Iterable, Iterator, ReadOnlyMarker {
    public final GroupTable source;
    public final int end;
    public int index;

    public SlotIterator(GroupTable table, int group) {
        this.source = table;
        // Each group occupies five ints in entries, the fifth holding its first slot index. The
        // range ends where the next group's slots begin, or at endIndex for the last group; for
        // example, group 2 reads entries[14] and entries[19].
        int start = table.entries[(group * 5) + 4];
        int nextGroup = group + 1;
        this.end = nextGroup < table.size ? table.entries[(nextGroup * 5) + 4] : table.endIndex;
        this.index = start;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        GroupTable table = this.source;
        // next() does not throw past the range: an index outside values yields null.
        Object obj = (i < 0 || i >= table.values.length) ? null : table.values[i];
        this.index++;
        return obj;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
