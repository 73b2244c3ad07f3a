/*
 * Stores the resumed result, sets label's top bit, and calls LazyFactory.run again with itself as
 * the only non-null argument.
 */
package unnamed;

public final class ResumeContinuation4 extends zt1 {
    public Throwable error;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return LazyFactory.run(null, null, null, this);
    }

    public ResumeContinuation4(yt1 completion) {
        super(completion);
    }
}
