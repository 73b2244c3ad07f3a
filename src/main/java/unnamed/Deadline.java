/*
 * Reports the nanoseconds left before deadlineNanos, clamped at zero, or Long.MAX_VALUE when
 * unlimited is set.
 */
package unnamed;

public final class Deadline {
  public boolean unlimited;
  public long deadlineNanos;

  public final long remainingNanos() {
    if (unlimited) return Long.MAX_VALUE;
    return Math.max(0L, deadlineNanos - System.nanoTime());
  }
}
