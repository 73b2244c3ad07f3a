/*
 * Snapshot-aware mutable long state that can be written to a Parcel. Reads go through the readable
 * record for the current snapshot, while writes take a writable record under the snapshot lock and
 * then notify. The Object getValue/setValue pair boxes to and from that long.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

public final class MutableLongState extends FlagHolder2 implements Parcelable, StateObject,
        ValueHolder4, MutableState {

    private LongStateRecord state;
    public static final Creator<MutableLongState> CREATOR = new ParcelCreator((byte) 24);
    /**
     * The first record is tagged with the current snapshot id; outside the global snapshot a
     * second record with id 1 and the same value is chained, so other snapshots also have a record
     * to read.
     */
    public MutableLongState(long l) {
        SnapshotHandle s = SnapshotKt.currentSnapshot();
        LongStateRecord st = new LongStateRecord(s.id(), l);
        if (!(s instanceof GlobalSnapshot)) {
            st.next = new LongStateRecord(1L, l);
        }

        this.state = st;
    }

    @Override
    public void setRecord(Snapshot s) {
        this.state = (LongStateRecord)s;
    }

    @Override
    public Snapshot getRecord() {
        return this.state;
    }

    @Override
    public SnapshotPolicy getPolicy() {
        return MultiRoleHandler.SIX;
    }

    @Override
    public Snapshot merge(Snapshot s, Snapshot cur, Snapshot app) {
        LongStateRecord cur1 = (LongStateRecord)cur;
        LongStateRecord app1 = (LongStateRecord)app;
        // Conflicting writes merge only when both hold the same value: 7 and 7 keep cur, while 7
        // and 8 give null.
        return cur1.value == app1.value ? cur : null;
    }

    @Override
    public Object getValue() {
        return this.getLongValue();
    }

    @Override
    public void setValue(Object l) {
        // Any Number is accepted and narrowed with longValue(), e.g. Integer 3 becomes 3L.
        this.setLongValue(((Number) l).longValue());
    }

    public long getLongValue() {
        LongStateRecord record = (LongStateRecord)SnapshotKt.readable(this.state, this);
        return record.value;
    }

    public void setLongValue(long l) {
        LongStateRecord st = (LongStateRecord)SnapshotKt.current(this.state);
        // Writing the value already present skips both the record write and the change
        // notification.
        if (st.value != l) {
            LongStateRecord record = this.state;
            SnapshotHandle s;
            synchronized(SnapshotKt.lock) {
                s = SnapshotKt.currentSnapshot();
                ((LongStateRecord)SnapshotKt.writableRecord(record, this, s, st)).value = l;
                Unit i = Unit.INSTANCE;
            }

            SnapshotKt.notifyChanged(s, this);
        }
    }

    @Override
    public String toString() {
        return "MutableLongState(value=" + ((LongStateRecord)SnapshotKt.current(this.state)).value + ")@" + this.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the current long value is written, with no snapshot records.
        dest.writeLong(this.getLongValue());
    }
}
