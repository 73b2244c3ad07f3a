/*
 * A continuation base that accepts only a null continuation or one whose context is
 * EmptyContext.INSTANCE. Any other context is rejected as an illegal argument. It always reports
 * EmptyContext as its own context.
 */
package unnamed;

public abstract class RestrictedSuspendContinuation extends ContinuationBase {

    public RestrictedSuspendContinuation(Continuation3 continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            ThrowHelper.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final ElementContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
