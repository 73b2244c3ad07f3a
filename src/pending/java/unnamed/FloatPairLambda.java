/*
 * Maps an ObjectPair and a float to a new pair of floats: the pair's second element converted to
 * float, followed by the given value. invoke copies its arguments into a fresh instance and runs
 * invokeSuspend at once, which returns without suspending. For a pair whose second element is 2
 * and a value of 5, the result is the pair 2.0 and 5.0.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FloatPairLambda extends SuspendLambda implements Renderable {
    public float value;
    public ObjectPair pair;

    public FloatPairLambda(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ObjectPair pair = this.pair;
        float value = this.value;
        ResultKt.throwOnFailure(result);
        float floatValue = ((Number) pair.second).floatValue();
        Float first = new Float(floatValue);
        Float second = new Float(value);
        return new ObjectPair(first, second);
    }

    @Override
    public final Object invoke(Object pairObj, Object valueObj, Object continuationObj) {
        ObjectPair pair = (ObjectPair) pairObj;
        float value = ((Number) valueObj).floatValue();
        Continuation2 continuation = (Continuation2) continuationObj;

        FloatPairLambda copy = new FloatPairLambda(3, continuation);
        copy.pair = pair;
        copy.value = value;
        return copy.invokeSuspend(Unit.INSTANCE);
    }
}
