/*
 * A two-argument suspend lambda that runs one post-fling dispatch. invoke makes a fresh copy
 * through create, bound to the ScrollScope argument, and runs it at once. The body pulls the
 * controller from that scope and calls dispatchPostFling with the controller's velocityProvider,
 * the stored delay and 1, then finishes with Unit and never suspends here.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class DelayedUpdateCoroutine extends SuspendLambda implements BinaryFunction {
    public Object scope;
    public final long delayMillis;

    public DelayedUpdateCoroutine(long delayMillis, Continuation3 continuation) {
        super(2, continuation);
        this.delayMillis = delayMillis;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 continuation) {
        // Each copy keeps the same delayMillis but gets its own scope, so concurrent invocations
        // never share a receiver.
        DelayedUpdateCoroutine coroutine = new DelayedUpdateCoroutine(delayMillis, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // A first argument that is not a ScrollScope fails here with ClassCastException.
        return ((DelayedUpdateCoroutine) this.create((ScrollScope) o1, (Continuation3) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before any scrolling work starts.
        CoroutineUtils2.throwOnFailure(result);
        ScrollScope scrollScope = (ScrollScope) scope;
        NestedFlingController controller = scrollScope.controller;
        controller.dispatchPostFling(controller.velocityProvider, delayMillis, 1);
        return Unit.INSTANCE;
    }
}
