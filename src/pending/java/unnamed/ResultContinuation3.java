/*
 * Resumption frame for SuspendingReceiver.receive: invokeSuspend saves the result, sets the sign
 * bit of label to mark a resume, and re-enters receive with itself.
 */
package unnamed;

public final class ResultContinuation3 extends InterceptingContinuation {

    public Object result;

    public final SuspendingReceiver owner;
    public int label;

    public ResultContinuation3(SuspendingReceiver owner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.receive(null, this);
    }
}
