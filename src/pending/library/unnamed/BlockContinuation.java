/*
 * Continuation that runs block once with receiver, then returns the value it is resumed with;
 * state moves from 0 to 1 to 2.
 */
package unnamed;

public final class BlockContinuation extends InterceptingContinuation {
    public byte state;
    public final BinaryFunction block;
    public final Continuation3 receiver;

    public BlockContinuation(Continuation3 completion, ElementContext elementContext, BinaryFunction block, Continuation3 receiver) {
        super(completion, elementContext);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (state == 0) {
            state = 1;
            ResultChecks.throwOnFailure(result);
            // block receives this continuation, so if it suspends, its later resume re-enters at
            // state 1.
            return block.invoke(receiver, this);
        } else if (state == 1) {
            state = 2;
            ResultChecks.throwOnFailure(result);
            return result;
        } else {
            // Reached on any resume after state 2, whatever the result.
            ErrorHelpers.throwIllegalState("This coroutine had already completed");
            return null;
        }
    }
}
