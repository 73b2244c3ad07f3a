/*
 * Implements a mutable java.util.List whose contents live in a chain of ListRecord objects
 * versioned by snapshot, each holding an immutable PersistentListBase plus offset and length
 * counters. Reads take the record StateListSupport.readable picks and delegate to its data. Most
 * writers copy offset and data from the current record under StateListSupport.LOCK, build a new
 * persistent list outside any lock, and stop when it equals the old one. Otherwise they commit
 * through StateListSupport.tryCommit on a writable record under SnapshotOps.LOCK, report the write
 * with SnapshotOps.notifyWrite, and repeat until the commit succeeds. As a Parcelable it writes
 * its size followed by its elements.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SnapshotStateList implements Parcelable, SnapshotRecordHolder, List, RandomAccess, MutableListMarker {
    public static final Parcelable.Creator<SnapshotStateList> CREATOR;
    /**
     * Head of the ListRecord chain that every read and write starts from.
     */
    public ListRecord a;

    static {
        CREATOR = new StateListCreator((byte)0);
    }

    public SnapshotStateList() {
        this(ArrayPersistentList.EMPTY);
    }

    public SnapshotStateList(final PersistentListBase persistentList) {
        final SnapshotHandle snapshot = SnapshotOps.currentSnapshot();
        this.a = new ListRecord(snapshot.getId(), persistentList);
        // Inside a non-global snapshot, a second record with id 1 and the same data is chained
        // after the first one.
        if (!(snapshot instanceof GlobalSnapshotHandle)) {
            this.a.next = new ListRecord(1L, persistentList);
        }
    }

    @Override
    public final void add(final int n, final Object o) {
        boolean committed;
        do {
            int offset;
            PersistentListBase data;
            // offset and data are copied together under StateListSupport.LOCK so both come from
            // one record state; the new list is then built after the lock is released.
            synchronized (StateListSupport.LOCK) {
                final ListRecord state = this.a;
                final ListRecord record = (ListRecord)SnapshotOps.current(state);
                offset = record.offset;
                data = record.data;
            }
            final PersistentListBase withElementAt = data.insertAt(n, o);
            // An unchanged list means no write and no notification.
            if (withElementAt.equals(data)) {
                return;
            }
            final ListRecord state = this.a;
            final SnapshotHandle snapshot;
            synchronized (SnapshotOps.LOCK) {
                snapshot = SnapshotOps.currentSnapshot();
                // The offset read earlier goes to tryCommit with the new list; when it returns
                // false, the loop starts over from a fresh read.
                committed = StateListSupport.tryCommit((ListRecord)SnapshotOps.writableRecord(state, this, snapshot), offset, withElementAt, true);
            }
            // Notification happens on every attempt, including ones whose commit failed and will
            // repeat.
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!committed);
    }

    @Override
    public final boolean addAll(final int n, final Collection collection) {
        // Inserting a collection at an index goes through StateListSupport.mutateBoolean instead
        // of the loop the other writers use.
        return StateListSupport.mutateBoolean(this, new InsertAllOperation(n, collection));
    }

    @Override
    public final Object remove(final int n) {
        // The element to return is read once, before the loop starts.
        final Object value = this.get(n);
        boolean committed;
        do {
            int offset;
            PersistentListBase data;
            synchronized (StateListSupport.LOCK) {
                final ListRecord state = this.a;
                final ListRecord record = (ListRecord)SnapshotOps.current(state);
                offset = record.offset;
                data = record.data;
            }
            final PersistentListBase withoutElementAt = data.removeAt(n);
            if (withoutElementAt.equals(data)) {
                return value;
            }
            final ListRecord state = this.a;
            final SnapshotHandle snapshot;
            synchronized (SnapshotOps.LOCK) {
                snapshot = SnapshotOps.currentSnapshot();
                committed = StateListSupport.tryCommit((ListRecord)SnapshotOps.writableRecord(state, this, snapshot), offset, withoutElementAt, true);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!committed);
        return value;
    }

    // Removes the elements from fromIndex (inclusive) to toIndex (exclusive).
    public final void a(final int fromIndex, final int toIndex) {
        boolean committed;
        do {
            int offset;
            PersistentListBase data;
            synchronized (StateListSupport.LOCK) {
                final ListRecord state = this.a;
                final ListRecord record = (ListRecord)SnapshotOps.current(state);
                offset = record.offset;
                data = record.data;
            }
            final MutableListBuilder builder = data.builder();
            // The range is removed from a builder, and build yields the new list compared below.
            builder.subList(fromIndex, toIndex).clear();
            final PersistentListBase rebuilt = builder.build();
            if (ComposeUtils.equalsNullSafe(rebuilt, data)) {
                return;
            }
            final ListRecord state = this.a;
            final SnapshotHandle snapshot;
            synchronized (SnapshotOps.LOCK) {
                snapshot = SnapshotOps.currentSnapshot();
                committed = StateListSupport.tryCommit((ListRecord)SnapshotOps.writableRecord(state, this, snapshot), offset, rebuilt, true);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!committed);
    }

    @Override
    public final boolean add(final Object o) {
        boolean committed;
        do {
            int offset;
            PersistentListBase data;
            synchronized (StateListSupport.LOCK) {
                final ListRecord state = this.a;
                final ListRecord record = (ListRecord)SnapshotOps.current(state);
                offset = record.offset;
                data = record.data;
            }
            final PersistentListBase plusElement = data.append(o);
            if (plusElement.equals(data)) {
                // Returns false only when appending leaves the list equal to the old one;
                // otherwise it returns true once a commit succeeds.
                return false;
            }
            final ListRecord state = this.a;
            final SnapshotHandle snapshot;
            synchronized (SnapshotOps.LOCK) {
                snapshot = SnapshotOps.currentSnapshot();
                committed = StateListSupport.tryCommit((ListRecord)SnapshotOps.writableRecord(state, this, snapshot), offset, plusElement, true);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!committed);
        return true;
    }

    @Override
    public final boolean addAll(final Collection collection) {
        boolean committed;
        do {
            int offset;
            PersistentListBase data;
            synchronized (StateListSupport.LOCK) {
                final ListRecord state = this.a;
                final ListRecord record = (ListRecord)SnapshotOps.current(state);
                offset = record.offset;
                data = record.data;
            }
            final PersistentListBase plusAll = data.appendAll(collection);
            if (ComposeUtils.equalsNullSafe(plusAll, data)) {
                return false;
            }
            final ListRecord state = this.a;
            final SnapshotHandle snapshot;
            synchronized (SnapshotOps.LOCK) {
                snapshot = SnapshotOps.currentSnapshot();
                committed = StateListSupport.tryCommit((ListRecord)SnapshotOps.writableRecord(state, this, snapshot), offset, plusAll, true);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!committed);
        return true;
    }

    // Puts the given record in front of the current record chain.
    @Override
    public final void b(final VersionedRecord record) {
        record.next = this.a;
        this.a = (ListRecord)record;
    }

    // Returns the head of the record chain.
    @Override
    public final VersionedRecord c() {
        return this.a;
    }

    @Override
    public final void clear() {
        final ListRecord state = this.a;
        final SnapshotHandle snapshot;
        synchronized (SnapshotOps.LOCK) {
            snapshot = SnapshotOps.currentSnapshot();
            final ListRecord record = (ListRecord)SnapshotOps.writableRecord(state, this, snapshot);
            synchronized (StateListSupport.LOCK) {
                // clear skips the compare-and-retry loop: it takes SnapshotOps.LOCK and then
                // StateListSupport.LOCK, stores the empty list, bumps offset and length, and
                // notifies even when the list was already empty.
                record.data = ArrayPersistentList.EMPTY;
                ++record.offset;
                ++record.length;
            }
        }
        SnapshotOps.notifyWrite(snapshot, this);
    }

    @Override
    public final boolean contains(final Object o) {
        // Each read uses the record StateListSupport.readable picks for this list and delegates to
        // its data.
        return StateListSupport.readable(this).data.contains(o);
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        return StateListSupport.readable(this).data.containsAll(collection);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object get(final int n) {
        return StateListSupport.readable(this).data.get(n);
    }

    @Override
    public final int indexOf(final Object o) {
        return StateListSupport.readable(this).data.indexOf(o);
    }

    @Override
    public final boolean isEmpty() {
        return StateListSupport.readable(this).data.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final int lastIndexOf(final Object o) {
        return StateListSupport.readable(this).data.lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        // Iteration goes through SnapshotListIterator starting at index 0; iterator() returns the
        // same thing.
        return new SnapshotListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(final int n) {
        return new SnapshotListIterator(this, n);
    }

    @Override
    public final boolean remove(final Object o) {
        boolean committed;
        do {
            int offset;
            PersistentListBase data;
            synchronized (StateListSupport.LOCK) {
                final ListRecord state = this.a;
                final ListRecord record = (ListRecord)SnapshotOps.current(state);
                offset = record.offset;
                data = record.data;
            }
            // Only the first occurrence is removed: in [a, b, a], removing a leaves [b, a]; a
            // missing element returns false without writing.
            final int index = data.indexOf(o);
            PersistentListBase immutableList;
            if (index != -1) {
                immutableList = data.removeAt(index);
            }
            else {
                immutableList = data;
            }
            if (immutableList.equals(data)) {
                return false;
            }
            final ListRecord state = this.a;
            final SnapshotHandle snapshot;
            synchronized (SnapshotOps.LOCK) {
                snapshot = SnapshotOps.currentSnapshot();
                committed = StateListSupport.tryCommit((ListRecord)SnapshotOps.writableRecord(state, this, snapshot), offset, immutableList, true);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!committed);
        return true;
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        boolean committed;
        do {
            int offset;
            PersistentListBase data;
            synchronized (StateListSupport.LOCK) {
                final ListRecord state = this.a;
                final ListRecord record = (ListRecord)SnapshotOps.current(state);
                offset = record.offset;
                data = record.data;
            }
            // The new list comes from filterOut with a CollectionPredicate over the argument; a
            // result equal to data returns false with no write.
            final PersistentListBase removeWhere = data.filterOut(new CollectionPredicate(collection, (byte)0));
            if (ComposeUtils.equalsNullSafe(removeWhere, data)) {
                return false;
            }
            final ListRecord state = this.a;
            final SnapshotHandle snapshot;
            synchronized (SnapshotOps.LOCK) {
                snapshot = SnapshotOps.currentSnapshot();
                committed = StateListSupport.tryCommit((ListRecord)SnapshotOps.writableRecord(state, this, snapshot), offset, removeWhere, true);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!committed);
        return true;
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        // Delegated to StateListSupport.mutateBoolean with a CollectionPredicate, like addAll at
        // an index.
        return StateListSupport.mutateBoolean(this, new CollectionPredicate(collection, (byte)2));
    }

    @Override
    public final Object set(final int n, final Object o) {
        final Object value = this.get(n);
        boolean committed;
        do {
            int offset;
            PersistentListBase data;
            synchronized (StateListSupport.LOCK) {
                final ListRecord state = this.a;
                final ListRecord record = (ListRecord)SnapshotOps.current(state);
                offset = record.offset;
                data = record.data;
            }
            final PersistentListBase insertElementAt = data.replaceAt(n, o);
            if (insertElementAt.equals(data)) {
                return value;
            }
            final ListRecord state = this.a;
            final SnapshotHandle snapshot;
            synchronized (SnapshotOps.LOCK) {
                snapshot = SnapshotOps.currentSnapshot();
                // Among the tryCommit calls here, only set passes false as the last argument.
                committed = StateListSupport.tryCommit((ListRecord)SnapshotOps.writableRecord(state, this, snapshot), offset, insertElementAt, false);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!committed);
        return value;
    }

    @Override
    public final int size() {
        return StateListSupport.readable(this).data.getSize();
    }

    @Override
    public final List subList(final int n, final int n2) {
        boolean b = true;
        // Bounds must satisfy 0 <= n <= n2 <= size(): on a list of 3, (1, 3) passes, while (2, 1)
        // or (0, 4) goes to Checks.fail.
        if (n < 0 || n > n2 || n2 > this.size()) {
            b = false;
        }
        if (!b) {
            Checks.fail("fromIndex or toIndex are out of bounds");
        }
        return new SnapshotSubList((List)this, n, n2);
    }

    @Override
    public final Object[] toArray() {
        return ArrayConversions.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        return ArrayConversions.toTypedArray(this, array);
    }

    @Override
    public final String toString() {
        final ListRecord state = this.a;
        // Reads the record through SnapshotOps.current rather than StateListSupport.readable.
        return "SnapshotStateList(value=" + ((ListRecord)SnapshotOps.current(state)).data + ")@" + this.hashCode();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final PersistentListBase data = StateListSupport.readable(this).data;
        final int size = data.getSize();
        // Size and elements come from a single readable record; the int count is written first,
        // then each element in index order through writeValue.
        parcel.writeInt(size);
        for (int i = 0; i < size; ++i) {
            parcel.writeValue(data.get(i));
        }
    }
}
