/*
 * Holds one to-do list decoded by kotlinx.serialization. The generated constructor takes a bitmask
 * of which properties were present in the input. It rejects input missing any required property
 * and fills absent optional ones with null, an empty list or false. The static childSerializers
 * table supplies, by property index, lazily built serializers for the six properties that need
 * their own. equals, hashCode and toString then cover all 24 properties in declaration order.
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
import java.util.List;

@Serializable
public final class ApiTodoList {
    public static final ApiTodoListCompanion Companion = new ApiTodoListCompanion();
    public static final Lazy[] childSerializers;
    public final ValueWrapper todoId;
    public final ApiStatus status;
    public final Color3 color;
    public final String title;
    public final String description;
    public final Integer position;
    public final boolean completed;
    public final TodoCounter completedRatio;
    public final List completionSubscriberIds;
    public final ApiReference bucket;
    public final ApiReference parent;
    public final String todosUrl;
    public final String appUrl;
    public final String bookmarkUrl;
    public final String bubbleUpUrl;
    public final int commentsCount;
    public final String commentsAppUrl;
    public final List remainingTodos;
    public final String groupsUrl;
    public final List recentlyCompletedTodos;
    public final List groups;
    public final String groupPositionUrl;
    public final boolean visibleToClients;
    public final Instant updatedAt;

    static {
        TodoCounter defaultCounter = TodoCounter.DEFAULT;
        // PUBLICATION lets the initializer run more than once when threads race, but every thread
        // then sees the first value stored.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, LazyKt.lazy(lazyMode, new SerializerFactory2((byte) 9)), LazyKt.lazy(lazyMode, new SerializerFactory2((byte) 10)), null, null, null, null, null, LazyKt.lazy(lazyMode, new SerializerFactory2((byte) 11)), null, null, null, null, null, null, null, null, LazyKt.lazy(lazyMode, new SerializerFactory2((byte) 12)), null, LazyKt.lazy(lazyMode, new SerializerFactory2((byte) 13)), LazyKt.lazy(lazyMode, new SerializerFactory2((byte) 14)), null, null, null};
    }

    /**
     * seen has bit i set when property i, in declaration order, was read from input. For example,
     * color is index 2 and so bit 4, and updatedAt is index 23 and so bit 8388608.
     */
    public ApiTodoList(int seen, ValueWrapper todoId, ApiStatus status, Color3 color, String title, String description, Integer position, boolean completed, TodoCounter completedRatio, List completionSubscriberIds, ApiReference bucket, ApiReference parent, String todosUrl, String appUrl, String bookmarkUrl, String bubbleUpUrl, int commentsCount, String commentsAppUrl, List remainingTodos, String groupsUrl, List recentlyCompletedTodos, List groups, String groupPositionUrl, boolean visibleToClients, Instant updatedAt) {
        if (114379 != (seen & 114379)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 114379, ApiTodoListSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this line only lets the compiler see that
            // no final field is left unassigned.
            throw null;
        }
        this.todoId = todoId;
        this.status = status;
        // An optional property takes its default only when its bit is clear, so a value that was
        // present is kept as decoded, even when it is null.
        if ((seen & 4) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        this.title = title;
        if ((seen & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 32) == 0) {
            this.position = null;
        } else {
            this.position = position;
        }
        this.completed = completed;
        this.completedRatio = completedRatio;
        if ((seen & 256) == 0) {
            // Absent list properties become an empty list rather than null, so callers can iterate
            // all four lists without a null check.
            this.completionSubscriberIds = CollectionsKt.emptyList();
        } else {
            this.completionSubscriberIds = completionSubscriberIds;
        }
        this.bucket = bucket;
        this.parent = parent;
        this.todosUrl = todosUrl;
        this.appUrl = appUrl;
        this.bookmarkUrl = bookmarkUrl;
        if ((seen & 16384) == 0) {
            this.bubbleUpUrl = null;
        } else {
            this.bubbleUpUrl = bubbleUpUrl;
        }
        this.commentsCount = commentsCount;
        this.commentsAppUrl = commentsAppUrl;
        this.remainingTodos = (131072 & seen) == 0 ? CollectionsKt.emptyList() : remainingTodos;
        if ((seen & 262144) == 0) {
            this.groupsUrl = null;
        } else {
            this.groupsUrl = groupsUrl;
        }
        this.recentlyCompletedTodos = (524288 & seen) == 0 ? CollectionsKt.emptyList() : recentlyCompletedTodos;
        this.groups = (1048576 & seen) == 0 ? CollectionsKt.emptyList() : groups;
        if ((seen & 2097152) == 0) {
            this.groupPositionUrl = null;
        } else {
            this.groupPositionUrl = groupPositionUrl;
        }
        // An absent visibleToClients reads as false.
        this.visibleToClients = (4194304 & seen) == 0 ? false : visibleToClients;
        if ((seen & 8388608) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiTodoList)) {
            return false;
        }
        ApiTodoList apiTodoList = (ApiTodoList) obj;
        // status and color are compared by identity, the rest with null-tolerant areEqual, so a
        // field that is null on both sides counts as equal.
        return Intrinsics.areEqual(this.todoId, apiTodoList.todoId) && this.status == apiTodoList.status && this.color == apiTodoList.color && Intrinsics.areEqual(this.title, apiTodoList.title) && Intrinsics.areEqual(this.description, apiTodoList.description) && Intrinsics.areEqual(this.position, apiTodoList.position) && this.completed == apiTodoList.completed && Intrinsics.areEqual(this.completedRatio, apiTodoList.completedRatio) && Intrinsics.areEqual(this.completionSubscriberIds, apiTodoList.completionSubscriberIds) && Intrinsics.areEqual(this.bucket, apiTodoList.bucket) && Intrinsics.areEqual(this.parent, apiTodoList.parent) && Intrinsics.areEqual(this.todosUrl, apiTodoList.todosUrl) && Intrinsics.areEqual(this.appUrl, apiTodoList.appUrl) && Intrinsics.areEqual(this.bookmarkUrl, apiTodoList.bookmarkUrl) && Intrinsics.areEqual(this.bubbleUpUrl, apiTodoList.bubbleUpUrl) && this.commentsCount == apiTodoList.commentsCount && Intrinsics.areEqual(this.commentsAppUrl, apiTodoList.commentsAppUrl) && Intrinsics.areEqual(this.remainingTodos, apiTodoList.remainingTodos) && Intrinsics.areEqual(this.groupsUrl, apiTodoList.groupsUrl) && Intrinsics.areEqual(this.recentlyCompletedTodos, apiTodoList.recentlyCompletedTodos) && Intrinsics.areEqual(this.groups, apiTodoList.groups) && Intrinsics.areEqual(this.groupPositionUrl, apiTodoList.groupPositionUrl) && this.visibleToClients == apiTodoList.visibleToClients && Intrinsics.areEqual(this.updatedAt, apiTodoList.updatedAt);
    }

    @Override
    public final int hashCode() {
        int statusHash = (this.status.hashCode() + (this.todoId.hashCode() * 31)) * 31;
        Color3 color3 = this.color;
        int titleHash = StringConcat.hashString((statusHash + (color3 == null ? 0 : color3.hashCode())) * 31, 31, this.title);
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        Integer position = this.position;
        int completedHash = HashCombiner.hashBoolean((descriptionHash + (position == null ? 0 : position.hashCode())) * 31, 31, this.completed);
        int subscribersHash = HashCombiner.hashList((this.completedRatio.hashCode() + completedHash) * 31, 31, this.completionSubscriberIds);
        int bucketHash = (this.bucket.hashCode() + subscribersHash) * 31;
        int bookmarkHash = StringConcat.hashString(StringConcat.hashString(StringConcat.hashString((this.parent.hashCode() + bucketHash) * 31, 31, this.todosUrl), 31, this.appUrl), 31, this.bookmarkUrl);
        String bubbleUpUrl = this.bubbleUpUrl;
        int bubbleUpHash = (bookmarkHash + (bubbleUpUrl == null ? 0 : bubbleUpUrl.hashCode())) * 31;
        int remainingHash = HashCombiner.hashList(StringConcat.hashString(HashCombiner.hashInt(this.commentsCount, bubbleUpHash, 31), 31, this.commentsAppUrl), 31, this.remainingTodos);
        String groupsUrl = this.groupsUrl;
        int groupsHash = HashCombiner.hashList(HashCombiner.hashList((remainingHash + (groupsUrl == null ? 0 : groupsUrl.hashCode())) * 31, 31, this.recentlyCompletedTodos), 31, this.groups);
        String groupPositionUrl = this.groupPositionUrl;
        int visibleHash = HashCombiner.hashBoolean((groupsHash + (groupPositionUrl == null ? 0 : groupPositionUrl.hashCode())) * 31, 31, this.visibleToClients);
        Instant instant = this.updatedAt;
        // The last field is added without a further multiplication by 31.
        return visibleHash + (instant != null ? instant.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiTodoList(id=");
        sb.append(this.todoId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(", completedRatio=");
        sb.append(this.completedRatio);
        sb.append(", completionSubscriberIds=");
        sb.append(this.completionSubscriberIds);
        sb.append(", bucket=");
        sb.append(this.bucket);
        sb.append(", parent=");
        sb.append(this.parent);
        sb.append(", todosUrl=");
        sb.append(this.todosUrl);
        sb.append(", appUrl=");
        StringConcat.appendFour(sb, this.appUrl, ", bookmarkUrl=", this.bookmarkUrl, ", bubbleUpUrl=");
        sb.append(this.bubbleUpUrl);
        sb.append(", commentsCount=");
        sb.append(this.commentsCount);
        sb.append(", commentsAppUrl=");
        sb.append(this.commentsAppUrl);
        sb.append(", remainingTodos=");
        sb.append(this.remainingTodos);
        sb.append(", groupsUrl=");
        sb.append(this.groupsUrl);
        sb.append(", recentlyCompletedTodos=");
        sb.append(this.recentlyCompletedTodos);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", groupPositionUrl=");
        sb.append(this.groupPositionUrl);
        sb.append(", visibleToClients=");
        sb.append(this.visibleToClients);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(')');
        return sb.toString();
    }
}
