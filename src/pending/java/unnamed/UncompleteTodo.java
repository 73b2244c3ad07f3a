package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class UncompleteTodo extends TaggedListFilter {
    /**
     * equals and hashCode dereference every field, so a null field makes those calls throw
     * NullPointerException.
     */
    public final UserProfile todoId;
    public final ProfileUpdate parentId;
    public final String url;

    public UncompleteTodo(UserProfile todoId, ProfileUpdate parentId, String url) {
        this.todoId = todoId;
        this.parentId = parentId;
        this.url = url;
    }

    @Override
    public final Object emit(TodoApi client, Continuation continuation) {
        Object deleteResource = client.deleteResource(this.url, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any finished result is
        // replaced by Unit.
        return deleteResource == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteResource : Unit.INSTANCE;
    }

    @Override
    public final boolean isEnabled() {
        // Always false for this operation.
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UncompleteTodo)) {
            return false;
        }
        UncompleteTodo uncompleteTodo = (UncompleteTodo) other;
        // Equality covers all three fields, and hashCode below combines the same fields.
        return this.todoId.equals(uncompleteTodo.todoId) && this.parentId.equals(uncompleteTodo.parentId) && this.url.equals(uncompleteTodo.url);
    }

    @Override
    public final ProfileUpdate getSource() {
        return this.parentId;
    }

    @Override
    public final UserProfile getKey() {
        return this.todoId;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode() + ((this.parentId.hashCode() + (this.todoId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Uncomplete(todoId=");
        sb.append(this.todoId);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", url=");
        return StringConcat.appendTwo(sb, this.url, ")");
    }
}
