/*
 * Holds a to-do list record: ids, title and description, URLs, comment count, visibility, grouped
 * and direct to-dos, and update time, all in eighteen final fields set by the constructor. Changes
 * produce new instances. updateTodos transforms the to-dos under one id, either the list's own or
 * a group's, then rebuilds the list through copy, whose bit mask chooses which of four fields come
 * from the source. getTodosFor reads with the same id rule. equals, hashCode and toString cover
 * all eighteen fields, so a new field must be added to each of them as well as to the constructor
 * and copy.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TodoList implements RecordWithId {

    public final ValueWrapper todoId;
    public final String title;
    public final String description;
    public final TodoCounter completedRatio;
    public final Color3 color;
    public final ParentId parentId;
    public final BucketId bucketId;
    public final String bucketName;
    public final String bookmarkUrl;
    public final String bubbleUpUrl;
    public final String appUrl;
    public final String addUrl;
    public final int commentsCount;
    public final String commentsAppUrl;
    public final AccessLevel clientVisibility;
    public final List groups;
    public final List todos;
    public final Instant updatedAt;

    static {
        TodoCounter counter = TodoCounter.DEFAULT;
    }

    @Override
    public final ValueWrapper getId() {
        return this.todoId;
    }

    public TodoList(ValueWrapper todoId, String title, String description, TodoCounter completedRatio, Color3 color, ParentId parentId, BucketId bucketId, String bucketName, String bookmarkUrl, String bubbleUpUrl, String appUrl, String addUrl, int commentsCount, String commentsAppUrl, AccessLevel clientVisibility, List groups, List todos, Instant updatedAt) {
        title.getClass();
        completedRatio.getClass();
        parentId.getClass();
        bookmarkUrl.getClass();
        appUrl.getClass();
        addUrl.getClass();
        commentsAppUrl.getClass();
        groups.getClass();
        todos.getClass();
        this.todoId = todoId;
        this.title = title;
        this.description = description;
        this.completedRatio = completedRatio;
        this.color = color;
        this.parentId = parentId;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.bookmarkUrl = bookmarkUrl;
        this.bubbleUpUrl = bubbleUpUrl;
        this.appUrl = appUrl;
        this.addUrl = addUrl;
        this.commentsCount = commentsCount;
        this.commentsAppUrl = commentsAppUrl;
        this.clientVisibility = clientVisibility;
        this.groups = groups;
        this.todos = todos;
        this.updatedAt = updatedAt;
    }

    public static TodoList copy(TodoList source, String title2, String description2, List groups2, List todos2, int mask) {
        ValueWrapper todoId2 = source.todoId;
        String title3 = (mask & 2) != 0 ? source.title : title2;
        String description3 = (mask & 4) != 0 ? source.description : description2;
        TodoCounter completedRatio2 = source.completedRatio;
        Color3 color2 = source.color;
        ParentId parentId2 = source.parentId;
        BucketId bucketId2 = source.bucketId;
        String bucketName2 = source.bucketName;
        String bookmarkUrl2 = source.bookmarkUrl;
        String bubbleUpUrl2 = source.bubbleUpUrl;
        String appUrl2 = source.appUrl;
        String addUrl2 = source.addUrl;
        int commentsCount2 = source.commentsCount;
        String commentsAppUrl2 = source.commentsAppUrl;
        AccessLevel clientVisibility2 = source.clientVisibility;
        List groups3 = (32768 & mask) != 0 ? source.groups : groups2;
        List todos3 = (65536 & mask) != 0 ? source.todos : todos2;
        Instant updatedAt2 = source.updatedAt;
        title3.getClass();
        completedRatio2.getClass();
        parentId2.getClass();
        bookmarkUrl2.getClass();
        appUrl2.getClass();
        addUrl2.getClass();
        commentsAppUrl2.getClass();
        groups3.getClass();
        todos3.getClass();
        return new TodoList(todoId2, title3, description3, completedRatio2, color2, parentId2, bucketId2, bucketName2, bookmarkUrl2, bubbleUpUrl2, appUrl2, addUrl2, commentsCount2, commentsAppUrl2, clientVisibility2, groups3, todos3, updatedAt2);
    }

    @Override
    public final String getTag() {
        // The app URL doubles as the tag, so lists with the same appUrl have the same tag.
        return this.appUrl;
    }

    @Override
    public final String getBucketName() {
        return this.bucketName;
    }

    @Override
    public final String getEditUrl() {
        // Appends the suffix without checking for an existing slash. An appUrl of "x" gives
        // "x/edit", while "x/" would give "x//edit".
        return Intrinsics.stringPlus(this.appUrl, "/edit");
    }

    @Override
    public final List getTodos() {
        return this.todos;
    }

    @Override
    public final ProfileUpdate getParentId() {
        return this.parentId;
    }

    @Override
    public final String getBubbleUpUrl() {
        return this.bubbleUpUrl;
    }

    @Override
    public final List getTodosFor(ProfileUpdate todoGroupId) {
        // A null id throws NullPointerException here.
        todoGroupId.getClass();
        // The list's own id is tested before any group. A group carrying the same id is therefore
        // never reached by this lookup.
        if (todoGroupId.equals(this.todoId)) {
            return this.todos;
        }
        // Linear search for the first group whose id equals the requested one. element ends as
        // null if the loop runs out.
        Iterator iterator = this.groups.iterator();
        List groupTodos = null;
        Object element;
        while (true) {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
            if (Intrinsics.areEqual(((TodoGroup) element).id, todoGroupId)) {
                break;
            }
        }
        TodoGroup group = (TodoGroup)element;
        if (group != null) {
            groupTodos = group.todos;
        }
        if (groupTodos == null) {
            return CollectionsKt.emptyList();
        }
        return groupTodos;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final BucketId getBucketId() {
        return this.bucketId;
    }

    @Override
    public final int hashCode() {
        int result = StringConcat.hashCombine(this.todoId.hashCode() * 31, 31, this.title);
        int withDescription = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        int withRatio = (this.completedRatio.hashCode() + withDescription) * 31;
        int withColor = (withRatio + (this.color == null ? 0 : this.color.hashCode())) * 31;
        int withParent = (this.parentId.hashCode() + withColor) * 31;
        int withBookmark = StringConcat.hashCombine(StringConcat.hashCombine((this.bucketId.hashCode() + withParent) * 31, 31, this.bucketName), 31, this.bookmarkUrl);
        int withUrls = StringConcat.hashCombine(StringConcat.hashCombine((withBookmark + (this.bubbleUpUrl == null ? 0 : this.bubbleUpUrl.hashCode())) * 31, 31, this.appUrl), 31, this.addUrl);
        int withComments = StringConcat.hashCombine(StringFormatter.hashInt(this.commentsCount, withUrls, 31), 31, this.commentsAppUrl);
        int withLists = StringFormatter.mixList(StringFormatter.mixList((withComments + (this.clientVisibility == null ? 0 : this.clientVisibility.hashCode())) * 31, 31, this.groups), 31, this.todos);
        return withLists + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
    }

    @Override
    public final TodoCounter getSettings() {
        return this.completedRatio;
    }

    @Override
    public final String getBookmarkUrl() {
        return this.bookmarkUrl;
    }

    @Override
    public final TodoList updateTodos(ProfileUpdate todoGroupId, Function1 transform) {
        todoGroupId.getClass();
        if (todoGroupId.equals(this.todoId)) {
            return copy(this, null, null, null, (List)transform.invoke(this.todos), 196607);
        } else {
            Iterable groupList;
            // Presized to the size of groups when it is a Collection, otherwise 10. Every group is
            // rebuilt in order by its own updateTodos with the same id and transform, whether or
            // not it matches.
            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupList = this.groups, 10));

            for (Object group : groupList) {
                mapped.add(((TodoGroup)group).updateTodos(todoGroupId, transform));
            }

            return copy(this, null, null, mapped, null, 229375);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TodoList(id=");
        builder.append(this.todoId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", completedRatio=");
        builder.append(this.completedRatio);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", parentId=");
        builder.append(this.parentId);
        builder.append(", bucketId=");
        builder.append(this.bucketId);
        builder.append(", bucketName=");
        builder.append(this.bucketName);
        builder.append(", bookmarkUrl=");
        StringConcat.appendFour(builder, this.bookmarkUrl, ", bubbleUpUrl=", this.bubbleUpUrl, ", appUrl=");
        StringConcat.appendFour(builder, this.appUrl, ", addUrl=", this.addUrl, ", commentsCount=");
        builder.append(this.commentsCount);
        builder.append(", commentsAppUrl=");
        builder.append(this.commentsAppUrl);
        builder.append(", clientVisibility=");
        builder.append(this.clientVisibility);
        builder.append(", groups=");
        builder.append(this.groups);
        builder.append(", todos=");
        builder.append(this.todos);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise all eighteen fields must match: color
        // and clientVisibility by reference, the rest by equals or the null-aware areEqual.
        if (this != other) {
            if (other instanceof TodoList) {
                TodoList that = (TodoList)other;
                if (this.todoId.equals(that.todoId) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.completedRatio, that.completedRatio) && this.color == that.color && Intrinsics.areEqual(this.parentId, that.parentId) && this.bucketId.equals(that.bucketId) && this.bucketName.equals(that.bucketName) && Intrinsics.areEqual(this.bookmarkUrl, that.bookmarkUrl) && Intrinsics.areEqual(this.bubbleUpUrl, that.bubbleUpUrl) && Intrinsics.areEqual(this.appUrl, that.appUrl) && Intrinsics.areEqual(this.addUrl, that.addUrl) && this.commentsCount == that.commentsCount && Intrinsics.areEqual(this.commentsAppUrl, that.commentsAppUrl) && this.clientVisibility == that.clientVisibility && Intrinsics.areEqual(this.groups, that.groups) && Intrinsics.areEqual(this.todos, that.todos) && Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
