/*
 * Process-wide default dispatcher backed by one TaskScheduler, built from SchedulerConfig at class
 * initialization. Direct and limited dispatch send work to that scheduler with different flag
 * values, and closing is refused. A parallelism request below the core pool size gets a limited
 * view from the superclass.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher DEFAULT;
    public TaskScheduler coroutineScheduler;

    static {
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        int i = SchedulerConfig.corePoolSize;
        int i2 = SchedulerConfig.maxPoolSize;
        long j = SchedulerConfig.idleWorkerKeepAliveNs;
        String str = SchedulerConfig.schedulerName;
        dispatcher.coroutineScheduler = new TaskScheduler(i, i2, j, str);
        DEFAULT = dispatcher;
    }

    @Override
    public final Executor getExecutor() {
        return this.coroutineScheduler;
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final ContextDispatcher parallelismLimit(int i) {
        SharedFunctions.checkParallelism(i);
        // With a core pool of 4, a limit of 2 gets a limited view, while 8 returns this dispatcher
        // unchanged.
        if (i < SchedulerConfig.corePoolSize) {
            return super.parallelismLimit(i);
        }
        return this;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatchDirect(ElementContext context, Runnable runnable) {
        TaskScheduler.dispatch(this.coroutineScheduler, runnable, 6);
    }

    @Override
    public final void dispatchLimited(ElementContext context, Runnable runnable) {
        TaskScheduler.dispatch(this.coroutineScheduler, runnable, 2);
    }
}
