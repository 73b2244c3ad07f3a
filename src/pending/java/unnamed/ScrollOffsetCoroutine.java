/*
 * Keeps savedFlag, pendingValue, the result and the resume label across suspensions of
 * owner.execute, and resumes by re-entering execute with itself.
 */
package unnamed;

import org.koin.core.scope.Scope;

public final class ScrollOffsetCoroutine extends Continuation3 {
    public boolean savedFlag;
    public PendingValue pendingValue;
    public Object result;
    public int label;
    public final Scope owner;

    public ScrollOffsetCoroutine(Scope scope, Continuation3 continuation) {
        super(continuation);
        this.owner = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(false, null, this);
    }
}
