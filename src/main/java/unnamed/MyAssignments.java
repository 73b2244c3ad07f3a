/*
 * Holds two lists, priorities and nonPriorities, as a serializable value compared by content. The
 * three-argument constructor takes a bit mask of the lists that were supplied and uses empty lists
 * for the rest, while the two-argument constructor requires both lists to be non-null. equals,
 * hashCode and toString all read both lists, so two instances holding equal lists compare equal.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;

@Serializable
public final class MyAssignments {

    public static final MyAssignmentsCompanion Companion = new MyAssignmentsCompanion();
    /**
     * Holds one lazily built list serializer per property, both using AssignmentSerializer for
     * elements; in PUBLICATION mode, concurrent first calls may each build a serializer but all
     * see one published value.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(AssignmentSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(AssignmentSerializer.INSTANCE))};
    public final List nonPriorities;
    public final List priorities;

    // Bits in presenceMask mark the lists that were supplied; missing ones default to empty
    public MyAssignments(int presenceMask, List priorities, List nonPriorities) {
        // Example: presenceMask 1 keeps priorities and empties nonPriorities, 3 keeps both, and 0
        // empties both.
        if ((presenceMask & 1) == 0) {
            this.priorities = CollectionsKt.emptyList();
        } else {
            this.priorities = priorities;
        }
        if ((presenceMask & 2) == 0) {
            this.nonPriorities = CollectionsKt.emptyList();
        } else {
            this.nonPriorities = nonPriorities;
        }
    }

    public MyAssignments(List priorities, List nonPriorities) {
        // getClass() on a null list throws NullPointerException before any field is assigned.
        priorities.getClass();
        nonPriorities.getClass();
        this.priorities = priorities;
        this.nonPriorities = nonPriorities;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MyAssignments)) return false;
        MyAssignments other = (MyAssignments) object;
        if (!Intrinsics.areEqual(this.priorities, other.priorities)) return false;
        if (!Intrinsics.areEqual(this.nonPriorities, other.nonPriorities)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the priorities hash plus the nonPriorities hash, the same two lists
        // that equals compares.
        int i = this.priorities.hashCode() * 31;
        return this.nonPriorities.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "MyAssignments(priorities=" + this.priorities + ", nonPriorities=" + this.nonPriorities + ")";
    }
}
