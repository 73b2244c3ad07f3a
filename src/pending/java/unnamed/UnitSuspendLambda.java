/*
 * Suspend block that does nothing and completes with Unit; invoke builds a fresh instance bound to
 * the given completion and runs its body at once.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class UnitSuspendLambda extends SuspendLambda implements Mapper {
    public UnitSuspendLambda(int i, Continuation3 completion) {
        super(i, completion);
    }

    @Override
    public final Continuation3 create(Continuation3 completion) {
        return new UnitSuspendLambda(1, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((UnitSuspendLambda) create((Continuation3) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here instead of returning Unit.
        CoroutineUtils2.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
