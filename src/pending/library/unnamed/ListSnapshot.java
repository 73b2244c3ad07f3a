/*
 * Snapshot record holding an immutable list plus offset and length integers; copyFrom pulls all
 * three from another record, while copyAt and copyNow build fresh records that carry only the
 * list.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;

public final class ListSnapshot extends Snapshot {
    public ImmutableList data;
    public int length;
    public int offset;

    public ListSnapshot(long j, ImmutableList immutableList) {
        super(j);
        this.data = immutableList;
    }

    @Override
    public final void copyFrom(Snapshot snapshot) {
        // The three assignments run under the shared lock, so code locking the same object sees
        // them change together.
        synchronized (SnapshotGlobals.lock) {
            this.data = ((ListSnapshot) snapshot).data;
            this.offset = ((ListSnapshot) snapshot).offset;
            this.length = ((ListSnapshot) snapshot).length;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final Snapshot copyNow() {
        return copyAt(Snapshots.current().getId());
    }

    @Override
    public final Snapshot copyAt(long j) {
        // The new record shares this list, but its offset and length stay zero because the
        // constructor never sets them.
        return new ListSnapshot(j, this.data);
    }
}
