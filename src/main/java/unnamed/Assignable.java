/*
 * Holds one schedule item as an immutable serializable value with eleven final instance fields.
 * Deserialization passes a presence bitmask to the constructor. That bitmask decides which
 * optional fields keep the passed value and which fall back to defaults, and a missing required
 * field stops construction. The equals, hashCode and toString methods all walk the same fields in
 * the same order. childSerializers supplies lazily built serializers at positions 2 and 8 only,
 * for type and assignees.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.time.LocalDate;
import java.util.List;

@Serializable
public final class Assignable {
    public static final SerializerProvider Companion = new SerializerProvider();
    public static final Lazy[] childSerializers;
    public final Bucket bucket;
    public final ScheduleParent parent;
    public final int commentsCount;
    public final List assignees;
    public final String appUrl;
    public final LocalDate dueOn;
    public final long id;
    public final AssignableType type;
    public final boolean completed;
    public final LocalDate startsOn;
    public final String title;

    static {
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        // The eleven slots follow the constructor's field order, id at 0 through parent at 10.
        // PUBLICATION mode lets concurrent first calls each build a serializer, but only one
        // result is kept.
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(publication, () -> AssignableType.Companion.serializer()), null, null, null, null, null, LazyKt.lazy(publication, () -> BuiltinSerializersKt.ListSerializer(PersonDetails.Companion.serializer())), null,
                null};
    }

    /**
     * Bit i of seen marks the i-th field after seen as read. For example, seen equal to 0x61f has
     * none of bits 5 to 8, so startsOn and dueOn become null, commentsCount becomes 0 and
     * assignees becomes empty. Seen equal to 0x65f also sets bit 6 and so keeps dueOn.
     */
    public Assignable(int seen, long id, String appUrl, AssignableType type, String title, boolean completed, LocalDate startsOn, LocalDate dueOn, int commentsCount, List assignees, Bucket bucket, ScheduleParent parent) {
        // id, appUrl, type, title, completed, bucket and parent must all be present
        if (1567 != (seen & 0x61f)) {
            // Throws, naming the required bits that are absent; the following throw null only ends
            // this path for Java, so no final field is left unassigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 1567, AssignableItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.appUrl = appUrl;
        this.type = type;
        this.title = title;
        this.completed = completed;
        // Bits 5 to 8 are the optional fields; a clear bit discards whatever argument was passed.
        if ((seen & (1 << 5)) == 0) {
            this.startsOn = null;
        } else {
            this.startsOn = startsOn;
        }
        if ((seen & (1 << 6)) == 0) {
            this.dueOn = null;
        } else {
            this.dueOn = dueOn;
        }
        if ((seen & (1 << 7)) == 0) {
            this.commentsCount = 0;
        } else {
            this.commentsCount = commentsCount;
        }
        // An absent assignees list becomes an empty list rather than null.
        if ((1 << 8 & seen) == 0) {
            this.assignees = CollectionsKt.emptyList();
        } else {
            this.assignees = assignees;
        }
        // Bucket and parent are required bits 9 and 10, so they need no presence check here.
        this.bucket = bucket;
        this.parent = parent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Assignable)) {
            return false;
        } else {
            Assignable that = (Assignable)other;
            // The primitive id is compared first, so most unequal items exit before any object
            // comparison.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.appUrl, that.appUrl)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (this.completed != that.completed) {
                return false;
            } else if (!Intrinsics.areEqual(this.startsOn, that.startsOn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dueOn, that.dueOn)) {
                return false;
            } else if (this.commentsCount != that.commentsCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.assignees, that.assignees)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bucket, that.bucket)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.parent, that.parent);
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from the id hash and folds in each field with multiplier 31, in the same order as
        // equals, so equal items give equal hashes.
        int result = StringHelpers.hashAppend(Long.hashCode(this.id) * 31, 31, this.appUrl);
        // Type is dereferenced directly, so a null type throws NullPointerException here.
        result = HashHelpers.hashAppendBoolean(StringHelpers.hashAppend((this.type.hashCode() + result) * 31, 31, this.title), 31, this.completed);
        int startsOnHash;
        // A null date contributes 0 instead of throwing.
        if (this.startsOn == null) {
            startsOnHash = 0;
        } else {
            startsOnHash = this.startsOn.hashCode();
        }

        result = (result + startsOnHash) * 31;
        int dueOnHash;
        if (this.dueOn == null) {
            dueOnHash = 0;
        } else {
            dueOnHash = this.dueOn.hashCode();
        }

        result = (result + dueOnHash) * 31;
        result = HashHelpers.hashAppendList(HashHelpers.hashAppendInt(this.commentsCount, result, 31), 31, this.assignees);
        // Bucket and parent are dereferenced without a null check.
        result = (this.bucket.hashCode() + result) * 31;
        return this.parent.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Assignable(id=" + this.id + ", appUrl=" + this.appUrl + ", type=" + this.type + ", title=" + this.title + ", completed=" + this.completed + ", startsOn=" + this.startsOn + ", dueOn=" + this.dueOn + ", commentsCount=" + this.commentsCount + ", assignees=" + this.assignees + ", bucket=" + this.bucket + ", parent=" + this.parent + ")";
    }
}
