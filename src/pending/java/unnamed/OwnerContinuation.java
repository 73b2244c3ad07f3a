/*
 * Continuation state for a suspending call into Owner.runOwner. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and re-enters runOwner with this object.
 */
package unnamed;

import androidx.compose.ui.node.Owner;

public final class OwnerContinuation extends zt1 {

    public Object result;
    public final Owner owner;
    public oc3 pending;
    public int label;

    public OwnerContinuation(Owner owner, yt1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runOwner(null, this);
    }

}
