/*
 * Runs submitted tasks one after another on an underlying executor. execute wraps each task,
 * queues it, and starts dispatch through scheduleNext only when no task is active. scheduleNext
 * takes the next wrapper, records it as active and hands it on. The kind byte picks between a
 * QueueExecutor mode with ExecutorTask wrappers and a general Executor mode with DispatchTask
 * wrappers.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.Unit;

// Queues tasks and hands the next one to the executor when none is active.
public final class SerialExecutor implements Executor {
    public final byte kind;

    public final Executor executor;
    public final ArrayDeque tasks;
    /**
     * This is null when the queue was empty at the last scheduleNext, so the next execute starts
     * dispatch again. It is read and written only while lock is held.
     */
    public Runnable active;
    public final Object lock;

    public SerialExecutor(QueueExecutor executor) {
        this.kind = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.executor = executor;
    }

    public SerialExecutor(Executor executor) {
        this.kind = 1;
        // A null executor throws here, since getClass needs an object.
        executor.getClass();
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    this.active = (Runnable) this.tasks.poll();
                    Runnable runnable = this.active;
                    if (runnable != null) {
                        ((QueueExecutor) this.executor).execute(runnable);
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.active = (Runnable) this.tasks.poll();
                    Runnable runnable = this.active;
                    if (runnable != null) {
                        this.executor.execute(runnable);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
        }
    }

    @Override
    public void execute(Runnable task) {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new ExecutorTask(this, task, (byte) 1));
                    if (this.active == null) {
                        // synchronized is reentrant, so calling scheduleNext while already holding
                        // lock does not block.
                        scheduleNext();
                    }
                }
                return;
            default:
                task.getClass();
                synchronized (this.lock) {
                    this.tasks.offer(new DispatchTask(task, this, (byte) 8));
                    if (this.active == null) {
                        scheduleNext();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
        }
    }
}
