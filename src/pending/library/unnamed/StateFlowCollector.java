/*
 * Flow collector that forwards each emitted value to the flow's channel with send, passing the
 * continuation so that the send can suspend.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class StateFlowCollector implements FlowCollector {

    public final ZipSource flow;

    public StateFlowCollector(ZipSource flow) {
        this.flow = flow;
    }

    @Override
    public final Object emit(Object it, Continuation2 continuation2) {
        Object result = this.flow.channel.send(continuation2, it);
        // COROUTINE_SUSPENDED is returned as is so the caller resumes later. Any other result
        // means the send completed, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
