/*
 * Continuation for StateMachineOwner: invokeSuspend keeps the resume value, sets the high bit of
 * resumeFlags, and calls owner.resume with 0 and this object.
 */
package unnamed;

public final class SuspendStateMachine2 extends zt1 {
    public final StateMachineOwner owner;
    public Object result;
    public int resumeFlags;

    public SuspendStateMachine2(StateMachineOwner owner2, zt1 continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result2) 
	{
        this.result = result2;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.resume(0, this);
    }
}
