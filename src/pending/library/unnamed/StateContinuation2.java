/*
 * Suspension state for SessionProvider2.resume. On resumption it stores the result, sets the sign
 * bit of label to mark re-entry and calls resume(this) again; state and pending hold values kept
 * across the suspension.
 */
package unnamed;

public final class StateContinuation2 extends InterceptingContinuation
{
    public Object result;
    public int label;
    public PreAuthState state;
    public Object pending;

    public final SessionProvider2 owner;

    public StateContinuation2(SessionProvider2 owner, InterceptingContinuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object $result)
    {
        this.result = $result;
        this.label |= 0x80000000;
        return owner.resume(this);
    }
}
