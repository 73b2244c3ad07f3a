/*
 * Immutable value holding one to-do item's fields: ids, text, dates, assignees, step and comment
 * counts, completion data, links and timestamps. The constructor rejects null for seven reference
 * fields. copy builds a new instance by choosing, for each changeable field, between the original
 * and an argument. equals, hashCode and toString all cover the nineteen fields in declaration
 * order, so equal instances also hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.LocalDate;
import java.util.List;

public final class Todo {

    public final UserProfile id;
    public final String title;
    public final String content;
    public final String description;
    public final LocalDate startsOn;
    public final LocalDate dueOn;
    public final List assignees;
    public final int commentsCount;
    public final int completedStepsCount;
    public final int totalStepsCount;
    public final int position;
    public final boolean repeating;
    public final boolean completed;
    public final Instant completedAt;
    public final String completionUrl;
    public final String appUrl;
    public final ProfileUpdate parentId;
    public final BucketId bucketId;
    public final Instant updatedAt;

    // Copies a Todo; each field whose bit is set in overrideMask keeps the original's value,
    // the others take the given argument.
    public static Todo copy(Todo original, String title, String content, String description,
                            LocalDate dueOn, List assignees, boolean completed, Instant completedAt,
                            ProfileUpdate parentId, int overrideMask) {
        // Only the eight fields passed as arguments can change; the rest are always read from
        // original. Each mask bit equals 1 shifted by the field's position in the constructor's
        // parameter list, so title (position 1) is bit 2 and parentId (position 16) is bit 65536.
        // Example: overrideMask 66 (2 + 64) keeps the original title and assignees and takes
        // content, description, dueOn, completed, completedAt and parentId from the arguments.
        UserProfile id = original.id;
        String newTitle = (overrideMask & 2) == 0 ? title : original.title;
        String newContent = (overrideMask & 4) == 0 ? content : original.content;
        String newDescription = (overrideMask & 8) == 0 ? description : original.description;
        LocalDate startsOn = original.startsOn;
        LocalDate newDueOn = (overrideMask & 32) == 0 ? dueOn : original.dueOn;
        List newAssignees = (overrideMask & 64) == 0 ? assignees : original.assignees;
        int commentsCount = original.commentsCount;
        int completedStepsCount = original.completedStepsCount;
        int totalStepsCount = original.totalStepsCount;
        int position = original.position;
        boolean repeating = original.repeating;
        // completed is bit 4096 (position 12) and completedAt is bit 8192 (position 13), so both
        // bits must be clear for a copy to take both new completion values.
        boolean newCompleted = (overrideMask & 4096) == 0 ? completed : original.completed;
        Instant newCompletedAt = (overrideMask & 8192) == 0 ? completedAt : original.completedAt;
        String completionUrl = original.completionUrl;
        String appUrl = original.appUrl;
        ProfileUpdate newParentId = (overrideMask & 65536) == 0 ? parentId : original.parentId;
        BucketId bucketId = original.bucketId;
        Instant updatedAt = original.updatedAt;
        return new Todo(id, newTitle, newContent, newDescription, startsOn, newDueOn, newAssignees,
                commentsCount, completedStepsCount, totalStepsCount, position, repeating, newCompleted,
                newCompletedAt, completionUrl, appUrl, newParentId, bucketId, updatedAt);
    }

    public Todo(UserProfile id, String title, String content, String description, LocalDate startsOn,
                LocalDate dueOn, List assignees, int commentsCount, int completedStepsCount,
                int totalStepsCount, int position, boolean repeating, boolean completed,
                Instant completedAt, String completionUrl, String appUrl, ProfileUpdate parentId,
                BucketId bucketId, Instant updatedAt) {
        // getClass() serves as a null check: each of these seven calls throws NullPointerException
        // on a null argument before any field is assigned, while description, startsOn, dueOn,
        // completedAt, bucketId and updatedAt are stored without a check.
        id.getClass();
        title.getClass();
        content.getClass();
        assignees.getClass();
        completionUrl.getClass();
        appUrl.getClass();
        parentId.getClass();
        this.id = id;
        this.title = title;
        this.content = content;
        this.description = description;
        this.startsOn = startsOn;
        this.dueOn = dueOn;
        this.assignees = assignees;
        this.commentsCount = commentsCount;
        this.completedStepsCount = completedStepsCount;
        this.totalStepsCount = totalStepsCount;
        this.position = position;
        this.repeating = repeating;
        this.completed = completed;
        this.completedAt = completedAt;
        this.completionUrl = completionUrl;
        this.appUrl = appUrl;
        this.parentId = parentId;
        this.bucketId = bucketId;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof Todo)) {
            return false;
        } else {
            Todo that = (Todo) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, which
            // the nullable fields such as description and the dates rely on.
            if (!Intrinsics.areEqual(this.id, that.id)) return false;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            if (!Intrinsics.areEqual(this.content, that.content)) return false;
            if (!Intrinsics.areEqual(this.description, that.description)) return false;
            if (!Intrinsics.areEqual(this.startsOn, that.startsOn)) return false;
            if (!Intrinsics.areEqual(this.dueOn, that.dueOn)) return false;
            if (!Intrinsics.areEqual(this.assignees, that.assignees)) return false;
            if (this.commentsCount != that.commentsCount) return false;
            if (this.completedStepsCount != that.completedStepsCount) return false;
            if (this.totalStepsCount != that.totalStepsCount) return false;
            if (this.position != that.position) return false;
            if (this.repeating != that.repeating) return false;
            if (this.completed != that.completed) return false;
            if (!Intrinsics.areEqual(this.completedAt, that.completedAt)) return false;
            if (!Intrinsics.areEqual(this.completionUrl, that.completionUrl)) return false;
            if (!Intrinsics.areEqual(this.appUrl, that.appUrl)) return false;
            if (!Intrinsics.areEqual(this.parentId, that.parentId)) return false;
            if (!this.bucketId.equals(that.bucketId)) return false;
            return Intrinsics.areEqual(this.updatedAt, that.updatedAt);
        }
    }

    @Override
    public int hashCode() {
        // id and parentId are non-null after the constructor, so their hashCode is called without
        // a guard, while each nullable field contributes 0 when null.
        int result = this.id.hashCode();
        result = StringConcat.hashCombine(result * 31, 31, this.title);
        result = StringConcat.hashCombine(result, 31, this.content);
        int h = this.description == null ? 0 : this.description.hashCode();
        // Each nullable field is folded as (result + h) * 31, so a null description adds 0 before
        // the multiply; int arithmetic wraps silently on overflow.
        result = (result + h) * 31;
        h = this.startsOn == null ? 0 : this.startsOn.hashCode();
        result = (result + h) * 31;
        h = this.dueOn == null ? 0 : this.dueOn.hashCode();
        result = (result + h) * 31;
        // The StringFormatter and StringConcat helpers receive the running value and the
        // multiplier 31 with each field, in the same order that equals checks the fields.
        result = StringFormatter.hashObject(result, 31, this.assignees);
        result = StringFormatter.hashInt(this.commentsCount, result, 31);
        result = StringFormatter.hashInt(this.completedStepsCount, result, 31);
        result = StringFormatter.hashInt(this.totalStepsCount, result, 31);
        result = StringFormatter.hashInt(this.position, result, 31);
        result = StringFormatter.hashCombineBoolean(result, 31, this.repeating);
        result = StringFormatter.hashCombineBoolean(result, 31, this.completed);
        h = this.completedAt == null ? 0 : this.completedAt.hashCode();
        result = (result + h) * 31;
        result = StringConcat.hashCombine(result, 31, this.completionUrl);
        result = StringConcat.hashCombine(result, 31, this.appUrl);
        result = (result + this.parentId.hashCode()) * 31;
        result += this.bucketId.hashCode();
        result *= 31;
        // updatedAt is added last with no trailing multiply, so the result is the accumulated
        // value plus its hash, or plus 0 when it is null.
        h = this.updatedAt != null ? this.updatedAt.hashCode() : 0;
        return result + h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Todo(id=").append(this.id).append(", ")
               .append("title=").append(this.title).append(", ")
               .append("content=").append(this.content).append(", ")
               .append("description=").append(this.description).append(", ")
               .append("startsOn=").append(this.startsOn).append(", ")
               .append("dueOn=").append(this.dueOn).append(", ")
               .append("assignees=").append(this.assignees).append(", ")
               .append("commentsCount=").append(this.commentsCount).append(", ")
               .append("completedStepsCount=").append(this.completedStepsCount).append(", ")
               .append("totalStepsCount=").append(this.totalStepsCount).append(", ")
               .append("position=").append(this.position).append(", ")
               .append("repeating=").append(this.repeating).append(", ")
               .append("completed=").append(this.completed).append(", ")
               .append("completedAt=").append(this.completedAt).append(", ")
               .append("completionUrl=").append(this.completionUrl).append(", ")
               .append("appUrl=").append(this.appUrl).append(", ")
               .append("parentId=").append(this.parentId).append(", ")
               .append("bucketId=").append(this.bucketId).append(", ")
               .append("updatedAt=").append(this.updatedAt).append(")");
        return builder.toString();
    }
}
