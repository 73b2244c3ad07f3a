package unnamed;

import com.evberio.bc4.feature.widgets.data.AgendaUpdateWorker;

import java.util.Iterator;

public final class AgendaUpdateContinuation extends Continuation3 {

    public long savedTime;
    public WidgetStore store;
    public Iterator iterator;
    public Object result;
    public int label;
    public final AgendaUpdateWorker worker;

    public AgendaUpdateContinuation(AgendaUpdateWorker worker, Continuation3 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call. handleUpdateFailure then continues from label and the
        // fields saved here.
        this.label |= Integer.MIN_VALUE;
        WorkerCompanion workerCompanion = AgendaUpdateWorker.DEFAULT_CONFIG;
        return this.worker.handleUpdateFailure(0L, null, null, null, this);
    }
}
