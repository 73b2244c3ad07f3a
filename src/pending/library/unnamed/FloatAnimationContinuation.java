/*
 * Suspension state for SheetState.animateTo. On resumption it stores the result, sets the sign bit
 * of label to mark re-entry and calls animateTo(null, 0.0F, this) again; state keeps a
 * PendingState across the suspension.
 */
package unnamed;

import androidx.compose.material3.SheetState;

public final class FloatAnimationContinuation extends InterceptingContinuation
{
    public Object result;
    public int label;
    public PendingState state;

    public final SheetState owner;

    public FloatAnimationContinuation(SheetState owner, InterceptingContinuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object $result)
    {
        this.result = $result;
        this.label |= 0x80000000;
        return owner.animateTo(null, 0.0F, this);
    }
}
