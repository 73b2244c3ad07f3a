/*
 * Holds the decoded My Schedule response as three read-only lists and gives out its serializer.
 * The serializers in the lazy slots are built on first use. The deserialization constructor
 * receives a bitmask of the elements that were present, so an absent list becomes empty rather
 * than null. Equality, hashing and the text form all cover the three lists in field order.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;

/**
 * My Schedule for a date window: schedule entries, occurrences of recurring entries, and the
 * assignables (to-dos, cards, steps) due in the window.
 */
@Serializable
public final class MySchedule {
    public static final Companion Companion = new Companion();
    /**
     * Slots follow the descriptor order of MyScheduleSerializer.
     */
    public static final Lazy[] serializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ScheduleItemDto.Companion.serializer())),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ScheduleItemDto.Companion.serializer())),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(AssignableItemSerializer.INSTANCE))};
    public final List<ScheduleItemDto> scheduleEntries;
    public final List<ScheduleItemDto> recurringScheduleEntryOccurrences;
    public final List<Assignable> assignables;

    /**
     * Deserialization constructor: bit i of seen marks element i as read; missing lists are empty.
     */
    public MySchedule(int seen, List scheduleEntries, List recurringScheduleEntryOccurrences, List assignables) {
        // Each element has its own bit: 1 for scheduleEntries, 2 for the occurrences, 4 for
        // assignables. For example, seen = 5 (binary 101) keeps the passed scheduleEntries and
        // assignables and sets the occurrences to an empty list, whatever was passed for them.
        this.scheduleEntries = (seen & 1) == 0 ? CollectionsKt.emptyList() : scheduleEntries;
        this.recurringScheduleEntryOccurrences = (seen & 2) == 0 ? CollectionsKt.emptyList() : recurringScheduleEntryOccurrences;
        this.assignables = (seen & 4) == 0 ? CollectionsKt.emptyList() : assignables;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof MySchedule)) return false;
        MySchedule other = (MySchedule) obj;
        // List.equals compares element by element in order, so the same items in a different order
        // are unequal.
        return this.scheduleEntries.equals(other.scheduleEntries) && this.recurringScheduleEntryOccurrences.equals(other.recurringScheduleEntryOccurrences)
                && this.assignables.equals(other.assignables);
    }

    @Override
    public final int hashCode() {
        // Combines the three list hashes with multiplier 31, in the order equals compares them, so
        // equal schedules hash alike.
        return (this.scheduleEntries.hashCode() * 31 + this.recurringScheduleEntryOccurrences.hashCode()) * 31 + this.assignables.hashCode();
    }

    @Override
    public final String toString() {
        return "MySchedule(scheduleEntries=" + this.scheduleEntries + ", recurringScheduleEntryOccurrences=" + this.recurringScheduleEntryOccurrences + ", assignables=" + this.assignables + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return MyScheduleSerializer.INSTANCE;
        }
    }
}
