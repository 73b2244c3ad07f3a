/*
 * Runs tasks from many TaskQueues on pooled worker threads. A queue sits in readyQueues while it
 * has pending futureTasks and no active task, and in runningQueues while one of its tasks runs;
 * nextTask moves a due head task from ready to running, and endTask moves its queue back and may
 * reschedule it. The calls to wait and notify on this need the caller to hold this object's
 * monitor, or Java throws IllegalMonitorStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner
{

    public static final Logger logger;
    public static final TaskRunner INSTANCE;

    /**
     * True while one thread is parked in nextTask's wait; nextWakeNanos is the nanoTime it plans
     * to wake at.
     */
    public boolean waiting;
    public long nextWakeNanos;

    public int runningThreads;
    public int maxThreads;

    public final WrappedDelegate backend;
    public final Logger instanceLogger;
    public int nextQueueId;

    public final ArrayList<TaskQueue> runningQueues;
    public final ArrayList<TaskQueue> readyQueues;
    public final AutoScrollRunnable runTask;

    static
    {
        logger = Logger.getLogger(TaskRunner.class.getName());
        String listenerName = TextBuilderUtil.appendAll(new StringBuilder(), CommonUtil.THREAD_NAME_PREFIX, " TaskRunner");
        NamedThreadFactory factory = new NamedThreadFactory(listenerName, true);
        WrappedDelegate backend = new WrappedDelegate(factory);
        INSTANCE = new TaskRunner(backend);
    }

    public TaskRunner(WrappedDelegate backend)
    {
        this.backend = backend;
        this.instanceLogger = TaskRunner.logger;
        this.nextQueueId = 10000;
        this.runningQueues = new ArrayList<>();
        this.readyQueues = new ArrayList<>();
        this.runTask = new AutoScrollRunnable(this, (byte) 19);
    }

    public final void endTask(TaskRecord task, long delayNanos, boolean recurrence)
    {
        TimeZone timeZone = CommonUtil.UTC;
        TaskQueue queue = task.queue;
        // The task must be its queue's active task; otherwise a failed check is reported.
        if (queue.activeTask == task)
        {
            // Read before clearing: a queue cancelled while the task ran does not reschedule it.
            boolean cancelActive = queue.cancelActive;
            queue.cancelActive = false;
            queue.activeTask = null;
            this.runningQueues.remove(queue);
            // A delay of -1 means do not run again, and a shut-down queue is not rescheduled
            // either.
            if (delayNanos != -1L && !cancelActive && !queue.shutdown)
            {
                queue.reschedule(task, delayNanos, true);
            }

            if (!queue.futureTasks.isEmpty())
            {
                this.readyQueues.add(queue);
                // The queue returns to ready when tasks remain, and a worker is started unless
                // recurrence is true.
                if (!recurrence)
                {
                    this.startWorker();
                }
            }
            return;
        }

        ThrowHelper.throwIllegalState("Check failed.");
    }

    public final TaskRecord nextTask()
    {
        TimeZone timeZone = CommonUtil.UTC;
        while (true)
        {
            ArrayList<TaskQueue> readyQueues = this.readyQueues;
            if (readyQueues.isEmpty())
            {
                return null;
            }

            long nanoTime = System.nanoTime();
            Iterator<TaskQueue> iterator = readyQueues.iterator();
            long minDelayNanos = Long.MAX_VALUE;
            TaskRecord readyTask = null;
            boolean multipleReady;
            while (true)
            {
                if (!iterator.hasNext())
                {
                    multipleReady = false;
                    break;
                }

                // Only each queue's first pending task is looked at, with overdue delays clamped
                // to zero.
                TaskRecord candidate = (TaskRecord) iterator.next().futureTasks.get(0);
                long delayNanos = Math.max(0L, candidate.nextExecuteNanos - nanoTime);
                if (delayNanos > 0L)
                {
                    minDelayNanos = Math.min(delayNanos, minDelayNanos);
                    continue;
                }

                // A second due task ends the scan: heads due in 0 and 0 set multipleReady; heads
                // due in 0 and then 5 ms return the first with minDelayNanos of 5 ms.
                if (readyTask != null)
                {
                    multipleReady = true;
                    break;
                }

                readyTask = candidate;
            }

            ArrayList<TaskQueue> runningQueues = this.runningQueues;
            if (readyTask != null)
            {
                TimeZone readyZone = CommonUtil.UTC;
                // Clears the due time and moves the queue from ready to running with this task
                // active.
                readyTask.nextExecuteNanos = -1L;
                TaskQueue queue = readyTask.queue;
                queue.futureTasks.remove(readyTask);
                readyQueues.remove(queue);
                queue.activeTask = readyTask;
                runningQueues.add(queue);

                // Wake another worker if more work is pending.
                if (multipleReady || !this.waiting && !readyQueues.isEmpty())
                {
                    this.startWorker();
                }

                return readyTask;
            }

            if (this.waiting)
            {
                // Another thread already waits; it is woken only if a task is due sooner than its
                // planned wake, so it can rescan, and this call returns null.
                if (minDelayNanos < this.nextWakeNanos - nanoTime)
                {
                    this.notify();
                }

                return null;
            }

            this.waiting = true;
            this.nextWakeNanos = nanoTime + minDelayNanos;
            try
            {
                TimeZone waitZone = CommonUtil.UTC;
                if (minDelayNanos > 0L)
                {
                    // wait takes milliseconds plus extra nanoseconds: 2,500,000 ns becomes 2 ms
                    // and 500,000 ns.
                    long millis = minDelayNanos / 1000000L;
                    long remainderNanos = minDelayNanos - 1000000L * millis;
                    if (millis > 0L || minDelayNanos > 0L)
                    {
                        this.wait(millis, (int) remainderNanos);
                    }
                }
            }
            catch (InterruptedException e)
            {
                TimeZone cancelZone = CommonUtil.UTC;

                // On interrupt every running and ready queue is cancelled; loops go backwards so
                // removing an emptied ready queue by index skips none.
                for (int i = runningQueues.size() - 1; -1 < i; --i)
                {
                    runningQueues.get(i).cancelAll();
                }

                for (int i = readyQueues.size() - 1; -1 < i; --i)
                {
                    TaskQueue queue = readyQueues.get(i);
                    queue.cancelAll();
                    if (queue.futureTasks.isEmpty())
                    {
                        readyQueues.remove(i);
                    }
                }
            }
            finally
            {
                // Cleared whether the wait ended or was interrupted, before the loop scans again.
                this.waiting = false;
            }
        }
    }

    public final void launchWorker(TaskQueue queue)
    {
        TimeZone timeZone = CommonUtil.UTC;
        // A queue with an active task is left alone; otherwise its ready membership is made to
        // match whether it has pending tasks, without duplicates.
        if (queue.activeTask == null)
        {
            boolean empty = queue.futureTasks.isEmpty();
            ArrayList<TaskQueue> readyQueues = this.readyQueues;
            if (!empty)
            {
                byte[] emptyByteArray = ByteUtil.EMPTY_BYTE_ARRAY;
                if (!readyQueues.contains(queue))
                    readyQueues.add(queue);
            }
            else
            {
                readyQueues.remove(queue);
            }
        }

        // A waiting thread is woken to rescan instead of starting a new worker.
        if (this.waiting)
        {
            this.notify();
            return;
        }

        this.startWorker();
    }

    public final TaskQueue newQueue()
    {
        int id;
        // The counter is bumped under the lock so concurrent calls get distinct ids.
        synchronized (this)
        {
            id = this.nextQueueId++;
        }
        return new TaskQueue(this, NamingUtil.withPrefix(id, "Q"));
    }

    public final void startWorker()
    {
        TimeZone timeZone = CommonUtil.UTC;
        int runningThreads = this.runningThreads;
        // Starts a worker only while runningThreads does not exceed maxThreads; each start counts
        // one more thread and submits the shared runTask to the backend executor.
        if (runningThreads > this.maxThreads)
        {
            return;
        }

        runningThreads++;
        this.runningThreads = runningThreads;
        ((ThreadPoolExecutor) this.backend.executor).execute(this.runTask);
    }
}
