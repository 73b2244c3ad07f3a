/*
 * A key that wraps a ThreadLocal and compares and hashes by it, so two keys over the same
 * ThreadLocal are equal.
 */
package unnamed;

public final class ThreadLocalKey implements uv1 {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey otherKey = (ThreadLocalKey) other;
        // Equality goes through ComposeUtils.equalsNullSafe on the wrapped ThreadLocal.
        // ThreadLocal keeps Object's identity equals, so only the same instance matches.
        if (!ComposeUtils.equalsNullSafe(this.threadLocal, otherKey.threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
