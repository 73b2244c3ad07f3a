/*
 * Runs a delegate on one lifecycle path node while capping a shared limit state. Before the call,
 * the limit becomes the lower of the current limit and the node's target state. After the call,
 * the limit is set to the node's target state.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class ScopedVisitor {
    public LifecycleState limit;
    public VisitorDelegate visitor;

    public final void visit(LifecycleOwner owner, StateSource pathNode) {
        LifecycleState nodeLimit = pathNode.getTargetState();
        LifecycleState oldLimit = this.limit;
        // keep the lower of the two states while the delegate runs
        if (nodeLimit != null && nodeLimit.compareTo(oldLimit) < 0) {
            oldLimit = nodeLimit;
        }
        this.limit = oldLimit;
        visitor.onStateChanged(owner, pathNode);
        // The limit is not restored to its earlier value. It takes the node's target state, even
        // when that is null.
        this.limit = nodeLimit;
    }
}
