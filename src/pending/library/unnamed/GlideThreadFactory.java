/*
 * Creates worker threads that run each task through a MultiTaskRunnable tied to this factory, and
 * names them with a per-factory counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {

  public final AtomicInteger threadCount = new AtomicInteger();

  public final String name;

  public final boolean daemon;

  public GlideThreadFactory(ThreadPoolOptions executor, String name, boolean daemon) {
    this.name = name;
    this.daemon = daemon;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(this, runnable, (byte) 4);
    Thread thread = new WorkerThread(multiTaskRunnable);
    // getAndIncrement numbers threads from 0 with no repeats, even when threads are created
    // concurrently; a name of "disk" gives glide-disk-thread-0, then glide-disk-thread-1.
    thread.setName("glide-" + this.name + "-thread-" + this.threadCount.getAndIncrement());
    return thread;
  }
}
