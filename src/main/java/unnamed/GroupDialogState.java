package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GroupDialogState implements DialogState {
    public final TodoGroupRequest request;

    /**
     * getClass throws NullPointerException on a null request, so request is never null and
     * hashCode can call it directly.
     */
    public GroupDialogState(TodoGroupRequest todoGroupRequest) {
        todoGroupRequest.getClass();
        this.request = todoGroupRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupDialogState)) {
            return false;
        }
        GroupDialogState gds = (GroupDialogState) obj;

        if (!Intrinsics.areEqual(request, gds.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return request.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupDialog(request=" + request + ")";
    }
}
