/*
 * Suspend lambda with three variants chosen by kind. invoke casts its three arguments, builds a
 * fresh instance with arity 3, the given continuation and the same kind, and runs it at once with
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendAction extends SuspendBlock implements Renderable {
    public final byte kind;

    public SuspendAction(int arity, Continuation2 continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every kind does the same here: checkResult on the incoming result, then Unit as the
        // completed value.
        switch (kind) {
            case 0: {
                CoroutineUtils2.checkResult(result);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineUtils2.checkResult(result);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineUtils2.checkResult(result);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 expect a TaskScope first and the default kind a GatedDensity; a
                // wrong type throws ClassCastException.
                final TaskScope scope = (TaskScope) p1;
                long rawOffset = ((PackedOffset) p2).packedValue;
                final Continuation2 continuation = (Continuation2) p3;
                return new SuspendAction(3, continuation, (byte) 0).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                final TaskScope scope = (TaskScope) p1;
                // Kind 1 expects a Number as its second argument, while the others expect a
                // PackedOffset.
                float pressedElevation = ((Number) p2).floatValue();
                final Continuation2 continuation = (Continuation2) p3;
                return new SuspendAction(3, continuation, (byte) 1).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                final GatedDensity scope = (GatedDensity) p1;
                long rawOffset = ((PackedOffset) p2).packedValue;
                final Continuation2 continuation = (Continuation2) p3;
                return new SuspendAction(3, continuation, (byte) 2).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
