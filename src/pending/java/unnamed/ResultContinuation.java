/*
 * Resumes by storing the result, setting the sign bit of state, and calling owner.execute with a
 * null first argument and itself as the continuation.
 */
package unnamed;

public final class ResultContinuation extends InterceptingContinuation {
    public int state;
    public Object result;
    public final ResultOwner owner;

    public ResultContinuation(ResultOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // OR-ing in the sign bit keeps the lower bits of state as they were.
        this.state |= Integer.MIN_VALUE;
        this.result = result;
        return this.owner.execute(null, this);
    }
}
