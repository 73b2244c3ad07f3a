/*
 * Pairs a BubbleUp swipe action with the BubbleAction it dispatches, as an immutable value with
 * field-wise equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeDispatch implements SwipeDispatchContract {
    public final BubbleAction action;
    public final BubbleUp swipeAction;

    public SwipeDispatch(BubbleUp swipeAction, BubbleAction action) {
        // getClass() throws NullPointerException for a null action at construction; swipeAction
        // gets no such check.
        action.getClass();
        this.swipeAction = swipeAction;
        this.action = action;
    }

    @Override
    public final BubbleUp getSwipeAction() {
        return this.swipeAction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SwipeDispatch)) return false;
        SwipeDispatch other = (SwipeDispatch) o;
        if (!this.swipeAction.equals(other.swipeAction)) return false;
        return Intrinsics.areEqual(this.action, other.action);
    }

    @Override
    public final int hashCode() {
        // Combines swipeAction and then action with multiplier 31, the same two fields equals
        // compares, so equal instances hash alike.
        int result = this.swipeAction.hashCode() * 31;
        return result + this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "Dispatch(swipeAction=" + this.swipeAction + ", action=" + this.action + ")";
    }
}
