/*
 * Continuation for a suspended CoroutineUtils2.run call: on resume it saves the result, flags the
 * label and calls run again with itself to continue.
 */
package unnamed;

public final class ResumeContinuation2 extends zt1 {
    public bn7 state;
    public Object result;
    public int label;

    public ResumeContinuation2(yt1 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils2.run(null, 0.0F, null, this);
    }
}
