/*
 * An InterceptingContinuation built from a Continuation3 and an ElementContext, both passed
 * straight to the superclass.
 */
package unnamed;

public final class ContinuationWrapper3 extends InterceptingContinuation {

    public ContinuationWrapper3(Continuation3 continuation, ElementContext elementContext) {
        super(continuation, elementContext);
    }
}
