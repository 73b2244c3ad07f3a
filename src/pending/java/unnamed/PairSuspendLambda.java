/*
 * A three-argument suspend lambda that turns two integers into an ObjectPair of boxed values.
 * render makes a fresh instance, stores the integers in first and second, and runs invokeSuspend
 * at once with Unit, returning the pair directly.
 */
package unnamed;

import kotlin.Unit;

public final class PairSuspendLambda extends SuspendLambdaBase implements Renderable {
    public int first;
    public int second;

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.first;
        int value = this.second;
        // Rethrows if the resume value is a failure, before the pair is built.
        CoroutineUtils2.throwOnFailure(result);
        return new ObjectPair(new Integer(index), new Integer(value));
    }

    public PairSuspendLambda(int i, Continuation2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        PairSuspendLambda lambda = new PairSuspendLambda(3, (Continuation2) obj3);
        lambda.first = intValue;
        lambda.second = intValue2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
