/*
 * Continuation for a suspending call on an IdentifierHandler. When resumed, it stores the result,
 * sets the sign bit of codePoint and calls the owner's execute again with itself, so the handler
 * continues from the recorded state.
 */
package unnamed;

public final class DelegatingContinuation extends InterceptingContinuation {
    public boolean flag;
    public Object result;
    public int codePoint;
    public final IdentifierHandler owner;

    public DelegatingContinuation(IdentifierHandler owner, InterceptingContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the state machine as resumed
        this.codePoint |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
