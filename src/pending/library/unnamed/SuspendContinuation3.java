/*
 * Resumes a ResponseDecoder.decode call by storing the value it was given and calling decode again
 * with this object.
 */
package unnamed;

import java.nio.charset.Charset;

public final class SuspendContinuation3 extends InterceptingContinuation {
    public ParamHolder decoder;
    public ParseResult callback;
    public Charset charset;
    public Object pending;
    public Object result;
    public int labelBits;

    public final ResponseDecoder owner;

    public SuspendContinuation3(ResponseDecoder owner, InterceptingContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object array) {
        result = array;
        // Sets the sign bit and keeps the lower bits. The other four decode arguments are passed
        // as null.
        labelBits |= Integer.MIN_VALUE;
        return owner.decode(null, null, null, null, this);
    }
}
