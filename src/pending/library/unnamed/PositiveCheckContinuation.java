/*
 * Suspend lambda that takes one number and returns whether it is greater than zero. Invoke builds
 * a fresh instance through create, which stores the argument's int value, and then runs
 * invokeSuspend directly. invokeSuspend rethrows any failure carried in its result before
 * comparing. For example, 3 gives true, while 0 or -2 give false.
 */
package unnamed;

import kotlin.Unit;

public final class PositiveCheckContinuation extends q09 implements BinaryFunction {
    public int value;

    public PositiveCheckContinuation(int arity, Continuation3 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation3 create(Object input, Continuation3 completion) {
        PositiveCheckContinuation cont =
                new PositiveCheckContinuation(2, completion);
        cont.value = ((Number) input).intValue();
        return cont;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        int value = ((Number) input).intValue();
        Continuation3 cont = (Continuation3) completion;
        return ((PositiveCheckContinuation) create(Integer.valueOf(value),
                cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int countValue = this.value;
        CoroutineUtils2.throwOnFailure(result);
        return countValue > 0;
    }
}
