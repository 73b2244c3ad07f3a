/*
 * Holds the suspended state of DocsAndFilesWorker.doWork across suspension points. The public
 * fields keep that call's locals between resumptions, and invokeSuspend re-enters doWork with this
 * same object.
 */
package unnamed;

import com.evberio.shared.library.origin.feature.docsandfiles.DocsAndFilesWorker;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DocsSyncContinuation extends ContinuationImpl {
    /**
     * Value delivered by the last resumption, which doWork reads after it re-enters.
     */
    public Object result;

    public Iterator iterator;

    public String[] paths;

    public String title;

    public String[] mimeTypes;

    public String name;

    /**
     * State index for doWork; the sign bit is added on every resume.
     */
    public int label;

    public final DocsAndFilesWorker worker;

    public DocsSyncContinuation(DocsAndFilesWorker $worker, Continuation continuation) {
        super(continuation);
        this.worker = $worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit tells worker.doWork that this continuation is resuming, not starting a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
