/*
 * Adapts a java.util.concurrent Executor into a dispatcher. e0 runs tasks on the executor, while H
 * and U schedule delayed work on it only when it is a ScheduledExecutorService. On a
 * RejectedExecutionException, ns3.p receives the context and a CancellationException, and the work
 * moves to another dispatcher: w82.c for immediate tasks and f82.r for delayed ones. Equality and
 * hash use the executor's identity, and close shuts the executor down only when it is an
 * ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends a33 implements jb2 {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = jo1.a;
        // Applies the optional reflected setter to scheduled pools; failures are ignored.
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledThreadPoolExecutor != null && (method = jo1.a) != null) {
                method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final Executor D0() {
        return this.executor;
    }

    @Override
    public final void H(long delayMillis, h01 continuation) {
        Executor executor = this.executor;
        ScheduledFuture future = null;
        // A plain Executor, or a rejected schedule, leaves future null, and the delay is then
        // handed to f82.r.
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            // MultiTaskRunnable kind 9 binds this dispatcher to the continuation and is the task
            // run when the delay ends.
            MultiTaskRunnable task = new MultiTaskRunnable(this, continuation, false, (byte) 9);
            vv1 context = continuation.g;
            try {
                future = scheduledExecutorService.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ns3.p(context, StateFlowUtils.cancellationException("The task was rejected", e));
            }
        }
        if (future != null) {
            // The continuation receives b01 wrapping the scheduled future through v.
            continuation.v(new b01(future, (byte) 0));
        } else {
            f82.r.H(delayMillis, continuation);
        }
    }

    @Override
    public final om2 U(long delayMillis, Runnable runnable, vv1 context) {
        Executor executor = this.executor;
        ScheduledFuture future = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                future = scheduledExecutorService.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ns3.p(context, StateFlowUtils.cancellationException("The task was rejected", e));
            }
        }
        // A scheduled future is returned wrapped in nm2; otherwise f82.r schedules the runnable
        // and returns its own handle.
        return future != null ? new nm2(future) : f82.r.U(delayMillis, runnable, context);
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final void e0(vv1 context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            ns3.p(context, StateFlowUtils.cancellationException("The task was rejected", e));
            v92 defaultScheduler = vl2.a;
            // After the rejection is reported, the runnable still runs, on w82.c.
            w82.c.e0(context, runnable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares executors by reference, so two dispatchers over the same executor are equal;
        // hashCode uses identityHashCode to match.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
