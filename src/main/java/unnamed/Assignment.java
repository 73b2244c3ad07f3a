/*
 * Immutable, serializable record of one assignment: id, link, type, title, comment count, due
 * date, bucket, parent, an optional priority recording id and a list of child assignments decoded
 * with this same serializer. Instances come from the plain constructor or, during
 * kotlinx.serialization decoding, from the mask constructor, which fills absent optional fields
 * with defaults. withPriorityRecordingId returns a changed copy. equals, hashCode and toString are
 * written out field by field.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.time.LocalDate;
import java.util.List;

@Serializable
public final class Assignment {
    public static final AssignmentCompanion Companion = new AssignmentCompanion();
    /**
     * Holds one slot per property in declaration order. Only type (slot 2) and children (slot 9)
     * carry a lazily built serializer; every other slot is null.
     */
    public static final Lazy[] childSerializers;
    public final long assignmentId;
    public final String appUrl;
    public final AssignableType type;
    public final String title;
    public final int commentsCount;
    public final LocalDate dueOn;
    public final Bucket bucket;
    public final MyAssignmentsParent parent;
    public final Long priorityRecordingId;
    public final List children;

    static {
        Lazy[] serializers = new Lazy[10];
        serializers[0] = null;
        serializers[1] = null;
        // PUBLICATION mode lets concurrent first reads each build a serializer, and one result is
        // then kept for all later reads.
        serializers[2] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> AssignableType.Companion.serializer());
        serializers[3] = null;
        serializers[4] = null;
        serializers[5] = null;
        serializers[6] = null;
        serializers[7] = null;
        serializers[8] = null;
        // Children reuse AssignmentSerializer, so nested assignments decode recursively to any
        // depth.
        serializers[9] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(AssignmentSerializer.INSTANCE));
        childSerializers = serializers;
    }

    public Assignment(long assignmentId, String appUrl, AssignableType type, String title, int commentsCount, LocalDate dueOn, Bucket bucket, MyAssignmentsParent parent, Long priorityRecordingId, List children) {
        this.assignmentId = assignmentId;
        this.appUrl = appUrl;
        this.type = type;
        this.title = title;
        this.commentsCount = commentsCount;
        this.dueOn = dueOn;
        this.bucket = bucket;
        this.parent = parent;
        this.priorityRecordingId = priorityRecordingId;
        this.children = children;
    }

    // Deserialization constructor: bits in `seen` mark which fields were present.
    public Assignment(int seen, long assignmentId, String appUrl, AssignableType type, String title, int commentsCount, LocalDate dueOn, Bucket bucket, MyAssignmentsParent parent, Long priorityRecordingId, List children) {
        // 207 sets bits 0, 1, 2, 3, 6 and 7, so id, appUrl, type, title, bucket and parent must
        // all be present. For example, seen 206 lacks bit 0 and fails, while seen 239 passes with
        // dueOn (bit 5) also present.
        if (207 != (seen & 207)) {
            // The helper throws a missing-field exception built from seen and the required mask,
            // so the throw null after it is not reached in practice.
            PluginExceptionsKt.throwMissingFieldException(seen, 207, AssignmentSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.assignmentId = assignmentId;
        this.appUrl = appUrl;
        this.type = type;
        this.title = title;
        // Optional fields missing from the mask take defaults: commentsCount 0 (bit 4), dueOn null
        // (bit 5), priorityRecordingId null (bit 8) and children an empty list (bit 9).
        if ((seen & 16) == 0) {
            this.commentsCount = 0;
        } else {
            this.commentsCount = commentsCount;
        }

        if ((seen & 32) == 0) {
            this.dueOn = null;
        } else {
            this.dueOn = dueOn;
        }

        this.bucket = bucket;
        this.parent = parent;
        if ((seen & 256) == 0) {
            this.priorityRecordingId = null;
        } else {
            this.priorityRecordingId = priorityRecordingId;
        }

        if ((seen & 512) == 0) {
            this.children = CollectionsKt.emptyList();
        } else {
            this.children = children;
        }

    }

    /**
     * Builds a new instance with every other field taken from the argument. The children list
     * reference is shared, not copied.
     */
    public static Assignment withPriorityRecordingId(Assignment assignment, Long priorityRecordingId) {
        return new Assignment(assignment.assignmentId, assignment.appUrl, assignment.type, assignment.title, assignment.commentsCount, assignment.dueOn, assignment.bucket, assignment.parent, priorityRecordingId, assignment.children);
    }

    @Override
    public final String toString() {
        return ToStringBuilder.start(this.assignmentId, "Assignment(id=", ", appUrl=", this.appUrl).append(", type=").append(this.type).append(", title=").append(this.title).append(", commentsCount=").append(this.commentsCount).append(", dueOn=").append(this.dueOn).append(", bucket=").append(this.bucket).append(", parent=").append(this.parent).append(", priorityRecordingId=").append(this.priorityRecordingId).append(", children=").append(this.children).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31. Bucket and parent contribute only
        // bucket.name and parent.title, and a null dueOn or priorityRecordingId adds 0.
        int result = StringConcat.hashCombine(Long.hashCode(this.assignmentId) * 31, 31, this.appUrl);
        result = StringConcat.hashCombine((this.type.hashCode() + result) * 31, 31, this.title);
        result = StringFormatter.combine(this.commentsCount, result, 31);
        LocalDate dueOn = this.dueOn;
        result = StringConcat.hashCombine(StringConcat.hashCombine((result + (dueOn == null ? 0 : dueOn.hashCode())) * 31, 31, this.bucket.name), 31, this.parent.title);
        Long priorityRecordingId = this.priorityRecordingId;
        result = (result + (priorityRecordingId != null ? priorityRecordingId.hashCode() : 0)) * 31;
        return this.children.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Assignment)) {
            return false;
        } else {
            Assignment assignment = (Assignment) other;
            if (this.assignmentId != assignment.assignmentId) {
                return false;
            } else if (!Intrinsics.areEqual(this.appUrl, assignment.appUrl)) {
                return false;
            } else if (this.type != assignment.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, assignment.title)) {
                return false;
            } else if (this.commentsCount != assignment.commentsCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.dueOn, assignment.dueOn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bucket, assignment.bucket)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parent, assignment.parent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priorityRecordingId, assignment.priorityRecordingId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.children, assignment.children);
            }
        }
    }
}
