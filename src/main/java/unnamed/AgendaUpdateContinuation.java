/*
 * Keeps the worker's handleUpdateFailure state across suspensions: a saved time, a store, an
 * iterator, the last result and the step label. Resuming re-enters handleUpdateFailure with this
 * continuation.
 */
package unnamed;

import com.evberio.bc4.feature.widgets.data.AgendaUpdateWorker;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AgendaUpdateContinuation extends ContinuationImpl {

    public long savedTime;
    public AgendaWidgetDataState store;
    public Iterator iterator;
    public Object result;
    public int label;
    public final AgendaUpdateWorker worker;

    public AgendaUpdateContinuation(AgendaUpdateWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label so the re-entered call can tell it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.worker.handleUpdateFailure(0L, null, null, null, this);
    }
}
