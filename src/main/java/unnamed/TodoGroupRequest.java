package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TodoGroupRequest implements OpConfig {
    public final TodoIdentifier todoGroupId;
    public final ValueWrapper parentId;
    public final BucketId bucketId;
    public final String name;
    public final Color3 color;

    public TodoGroupRequest(TodoIdentifier todoGroupId, ValueWrapper parentId, BucketId bucketId, String name, Color3 color) {
        // getClass() throws NullPointerException for a null id, so these three fields are never
        // null while name and color may be.
        todoGroupId.getClass();
        parentId.getClass();
        bucketId.getClass();
        this.todoGroupId = todoGroupId;
        this.parentId = parentId;
        this.bucketId = bucketId;
        this.name = name;
        this.color = color;
    }

    public TodoGroupRequest(TodoIdentifier todoGroupId, ValueWrapper parentId, BucketId bucketId) {
        // Delegates with null name and color, which equals, hashCode and toString all accept.
        this(todoGroupId, parentId, bucketId, null, null);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TodoGroupRequest)) {
                return false;
            }
            TodoGroupRequest todoGroupRequest = (TodoGroupRequest) obj;
            if (!Intrinsics.areEqual(todoGroupId, todoGroupRequest.todoGroupId))
                return false;
            if (!Intrinsics.areEqual(parentId, todoGroupRequest.parentId))
                return false;
            if (!Intrinsics.areEqual(bucketId, todoGroupRequest.bucketId))
                return false;
            if (!Intrinsics.areEqual(name, todoGroupRequest.name))
                return false;
            // Colors are compared by reference with ==, not with equals.
            return color == todoGroupRequest.color;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = (bucketId.hashCode() + ((parentId.hashCode() + (todoGroupId.hashCode() * 31)) * 31)) * 31;
        int iHashCode = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        Color3 color = this.color;
        return iHashCode + (color != null ? color.hashCode() : 0);
    }

    public final String toString() {
        return "TodoGroupRequest(todoGroupId=" + todoGroupId + ", parentId=" + parentId + ", bucketId=" + bucketId + ", name=" + name + ", color=" + color + ")";
    }
}
