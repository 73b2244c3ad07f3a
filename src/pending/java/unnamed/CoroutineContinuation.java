/*
 * Continuation whose invokeSuspend stores the resume value in result, sets the sign bit of
 * resumeFlags, and re-enters StateMachineUtils.run with null, 0 and itself.
 */
package unnamed;

public final class CoroutineContinuation extends zt1 {
    public int resumeFlags;
    public long durationTime;
    public long offsetTime;
    public Object result;
    public StateHolder stateHolder;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return StateMachineUtils.run(null, 0L, this);
    }

    public CoroutineContinuation(yt1 continuation) {
        super(continuation);
    }
}
