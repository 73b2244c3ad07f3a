/*
 * Responds to a finished work execution by queuing, on the given executor, a SwitchingRunnable
 * built from the work database, the work key, the processor list and the launcher.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionCompletedListener implements ExecutionListener {
    public final Executor executor;
    public final List processors;
    public final WorkDatabase workDatabase;
    public final SvgRenderer workLauncher;

    public ExecutionCompletedListener(Executor executor, WorkDatabase workDatabase, List processors, SvgRenderer workLauncher) {
        this.executor = executor;
        this.workDatabase = workDatabase;
        this.processors = processors;
        this.workLauncher = workLauncher;
    }

    /**
     * The handling runs on the executor, so onExecuted may return before that work is done.
     */
    @Override
    public final void onExecuted(WorkKey workId, boolean needsReschedule) {
        this.executor.execute(new SwitchingRunnable(this.workDatabase, workId, this.processors, this.workLauncher, (byte) 2));
    }
}
