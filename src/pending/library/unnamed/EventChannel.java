/*
 * Channel for Wrapper items over one stream object: emit forwards through a call that may suspend,
 * and tryEmit passes the item on without a continuation, so it cannot suspend.
 */
package unnamed;

import kotlin.Unit;

public final class EventChannel {
    public final bg8 events;

    public EventChannel() {
        this.events = cg8.b(0, 16, cq0.DROP_OLDEST, 1);
    }

    public final Object emit(Wrapper item, yt1 continuation) {
        Object result = this.events.c(item, continuation);
        // Returning COROUTINE_SUSPENDED lets the caller's coroutine suspend; any other result
        // means delivery finished, reported as Unit.
        if (result == fw1.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(Wrapper item) {
        this.events.e(item);
    }
}
