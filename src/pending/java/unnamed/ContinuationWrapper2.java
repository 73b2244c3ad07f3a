/*
 * A continuation that stores the value it is resumed with and re-enters owner.collect, passing
 * itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends InterceptingContinuation {
    public final ResumableTask owner;
    public int label;
    public Object result;

    public ContinuationWrapper2(ResumableTask owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label, keeping its lower bits, before handing this continuation
        // back to collect.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
