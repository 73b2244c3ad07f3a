/*
 * A serializable, immutable model of a to-do item. It holds the item's identity, status, text,
 * completion, dates, assignees, repetition, position, parent, bucket, links and counters. The
 * constructor takes a seenFlags bitmask that records which elements were present. If any required
 * bit is missing, construction fails. Each optional field keeps its argument only when its bit is
 * set; otherwise it gets a fixed default. equals, hashCode and toString all cover the same twenty
 * data fields, in the order of the constructor's parameters.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.time.Instant;
import java.time.LocalDate;
import java.util.List;

/**
 * Bit n of seenFlags belongs to the nth data parameter of the constructor, counting id as bit 0.
 * For example, completion is bit 5 (32), position is bit 13 (8192) and updatedAt is bit 17
 * (131072).
 */
@Serializable
public final class ApiTodo {

    public final ApiStatus status;
    public final boolean completed;
    public final String description;
    public final int commentsCount;

    /**
     * Used in hashCode without a null check, so it must be non-null there.
     */
    public final ApiReference parent;

    /**
     * Null when the completion bit was not set.
     */
    public final TodoCompletion completion;

    public final UserProfile id;

    public final String completionUrl;

    public final String title;

    public final ApiReference bucket;
    public final LocalDate startsOn;

    public final RepetitionSchedule repetitionSchedule;

    public final String appUrl;

    public final Instant updatedAt;

    /**
     * Indexed like the constructor's data parameters. Only slots 1 (status) and 10 (assignees)
     * hold lazily built serializers; every other slot is null.
     */
    public static final Lazy[] childSerializers;

    /**
     * Set to -1, not 0, when absent, so a missing position can be told apart from position 0.
     */
    public final int position;

    public static final ApiTodoCompanion Companion = new ApiTodoCompanion();
    /**
     * An empty list, never null, when the assignees bit was not set.
     */
    public final List assignees;

    public final String content;
    /**
     * Set to 0 when absent. subtasksCompletedCount, on the next line, follows the same rule.
     */
    public final int subtasksCount;
    public final int subtasksCompletedCount;
    public final LocalDate dueOn;

    public ApiTodo(int seenFlags,
          UserProfile id,
          ApiStatus status,
          String title,
          String content,
          boolean completed,
          TodoCompletion completion,
          String completionUrl, String description,
          LocalDate startsOn,
          LocalDate dueOn,
          List assignees,
          RepetitionSchedule repetitionSchedule,
          int commentsCount,
          int position,
          ApiReference parent,
          ApiReference bucket,
          String appUrl,
          Instant updatedAt,
          int subtasksCount,
          int subtasksCompletedCount)
    {
        super();
        // every required field must have been read
        if (118879 != (seenFlags & 118879)) {
            // This helper throws. It reports the seen mask against the required mask. The throw
            // null below only ends the branch for flow analysis.
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 118879, ColorSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.status = status;
        this.title = title;
        this.content = content;
        this.completed = completed;
        // Each optional field follows this pattern. The argument is used only when its bit is set,
        // so an argument passed with the bit clear is thrown away. For example, seenFlags without
        // 32 gives a null completion whatever was passed.
        if ((seenFlags & 32) == 0) {
            this.completion = null;
        } else {
            this.completion = completion;
        }

        this.completionUrl = completionUrl;
        if ((seenFlags & 128) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }

        if ((seenFlags & 256) == 0) {
            this.startsOn = null;
        } else {
            this.startsOn = startsOn;
        }

        if ((seenFlags & 512) == 0) {
            this.dueOn = null;
        } else {
            this.dueOn = dueOn;
        }

        if ((seenFlags & 1024) == 0) {
            // The default is the shared empty list, not null. Callers can iterate without a null
            // check.
            this.assignees = CollectionsKt.emptyList();
        } else {
            this.assignees = assignees;
        }

        if ((seenFlags & 2048) == 0) {
            this.repetitionSchedule = null;
        } else {
            this.repetitionSchedule = repetitionSchedule;
        }

        // commentsCount, parent, bucket and appUrl take their arguments unconditionally. The
        // required-mask check above is what guards them.
        this.commentsCount = commentsCount;
        if ((seenFlags & 8192) == 0) {
            this.position = -1;
        } else {
            this.position = position;
        }

        this.parent = parent;
        this.bucket = bucket;
        this.appUrl = appUrl;
        if ((seenFlags & 131072) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }

        if ((seenFlags & 262144) == 0) {
            this.subtasksCount = 0;
        } else {
            this.subtasksCount = subtasksCount;
        }

        if ((seenFlags & 524288) == 0) {
            this.subtasksCompletedCount = 0;
        } else {
            this.subtasksCompletedCount = subtasksCompletedCount;
        }
    }

    static {
        // PUBLICATION mode lets racing threads each build a serializer without locking, but only
        // one result is published and kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // The array has twenty slots, one per data parameter. Callers must look up by element
        // index and expect null for the slots without a lazy serializer.
        childSerializers = new Lazy[]{null, LazyKt.lazy(mode, new SerializerFactory2((byte)7)), null, null, null, null, null, null, null, null, LazyKt.lazy(mode, new SerializerFactory2((byte)8)), null, null, null, null, null, null, null, null, null};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiTodo)) {
            return false;
        }

        ApiTodo that = (ApiTodo) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        // status is compared by identity, not through areEqual.
        if (this.status != that.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
        }
        if (this.completed != that.completed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completion, that.completion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completionUrl, that.completionUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startsOn, that.startsOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueOn, that.dueOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignees, that.assignees)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repetitionSchedule, that.repetitionSchedule)) {
            return false;
        }
        if (this.commentsCount != that.commentsCount) {
            return false;
        }
        if (this.position != that.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, that.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bucket, that.bucket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appUrl, that.appUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
            return false;
        }
        if (this.subtasksCount != that.subtasksCount) {
            return false;
        }
        if (this.subtasksCompletedCount != that.subtasksCompletedCount) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running result by 31 before the next field is folded in,
        // following the field order of equals. id, status, parent and bucket have hashCode called
        // on them directly, so the method expects them to be non-null.
        int result = this.id.hashCode() * 31;
        result = StringFormatter.hashBoolean(DataClassSupport.hashWith(DataClassSupport.hashWith((this.status.hashCode() + result) * 31, 31, this.title), 31, this.content), 31, this.completed);
        int completionHash;
        // A null field adds 0. This nullable pattern is repeated for description, startsOn, dueOn,
        // repetitionSchedule and updatedAt.
        if (this.completion == null) {
            completionHash = 0;
        } else {
            // Hashes completion.value rather than the completion object itself. repetitionSchedule
            // is handled the same way further down.
            completionHash = this.completion.value.hashCode();
        }

        result = DataClassSupport.hashWith((result + completionHash) * 31, 31, this.completionUrl);
        int descHash;
        if (this.description == null) {
            descHash = 0;
        } else {
            descHash = this.description.hashCode();
        }

        result = (result + descHash) * 31;
        int startsOnHash;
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

        result = StringFormatter.hashObject((result + dueOnHash) * 31, 31, this.assignees);
        int scheduleHash;
        if (this.repetitionSchedule == null) {
            scheduleHash = 0;
        } else {
            scheduleHash = this.repetitionSchedule.value.hashCode();
        }

        result = (result + scheduleHash) * 31;
        result = StringFormatter.hashInt(this.commentsCount, result, 31);
        result = StringFormatter.hashInt(this.position, result, 31);
        result = (this.parent.hashCode() + result) * 31;
        result = DataClassSupport.hashWith((this.bucket.hashCode() + result) * 31, 31, this.appUrl);
        int updatedAtHash;
        if (this.updatedAt == null) {
            updatedAtHash = 0;
        } else {
            updatedAtHash = this.updatedAt.hashCode();
        }

        result = (result + updatedAtHash) * 31;
        result = StringFormatter.hashInt(this.subtasksCount, result, 31);
        // The last field is added without a trailing multiply by 31, which ends the chain.
        return Integer.hashCode(this.subtasksCompletedCount) + result;
    }

    @Override
    public final String toString() {
        // Produces "ApiTodo(id=…, status=…, …, subtasksCompletedCount=…)", with the fields in
        // constructor order. Some label-and-value pairs are written through helper calls, not
        // separate appends.
        StringBuilder sb = new StringBuilder("ApiTodo(id=");
        sb.append(this.id);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", title=");
        DataClassSupport.appendFields(sb, this.title, ", content=", this.content, ", completed=");
        sb.append(this.completed);
        sb.append(", completion=");
        sb.append(this.completion);
        sb.append(", completionUrl=");
        DataClassSupport.appendFields(sb, this.completionUrl, ", description=", this.description, ", startsOn=");
        sb.append(this.startsOn);
        sb.append(", dueOn=");
        sb.append(this.dueOn);
        sb.append(", assignees=");
        sb.append(this.assignees);
        sb.append(", repetitionSchedule=");
        sb.append(this.repetitionSchedule);
        sb.append(", commentsCount=");
        // This helper call writes commentsCount, the ", position=" label, position and the ",
        // parent=" label. The append that follows supplies only the parent value.
        DataClassHelpers.appendPair(sb, this.commentsCount, ", position=", this.position, ", parent=");
        sb.append(this.parent);
        sb.append(", bucket=");
        sb.append(this.bucket);
        sb.append(", appUrl=");
        sb.append(this.appUrl);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", subtasksCount=");
        sb.append(this.subtasksCount);
        sb.append(", subtasksCompletedCount=");
        sb.append(this.subtasksCompletedCount);
        sb.append(")");
        return sb.toString();
    }
}
