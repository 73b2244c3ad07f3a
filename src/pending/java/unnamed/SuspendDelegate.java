/*
 * A flow collector that passes each collected value, together with the caller's continuation, to
 * owner.removeItems. Every kind value takes the same call. A result that completed without
 * suspending becomes Unit; the suspension marker is passed back up unchanged so the caller
 * suspends as well.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SuspendDelegate implements FlowCollector {
    public final byte kind;
    public final DataRepository owner;

    public SuspendDelegate(DataRepository owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object collect(Object value, Continuation2 continuation) {
        byte kind = this.kind;
        DataRepository owner = this.owner;
        switch (kind) {
            case 0: {
                Object result = owner.removeItems(continuation, value);
                // Any completed result is replaced by Unit, so the value removeItems produced is
                // never returned to the collector's caller.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return result;
            }
            default: {
                Object result = owner.removeItems(continuation, value);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return result;
            }
        }
    }
}
