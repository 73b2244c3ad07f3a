/*
 * Represents a closed state as a FailedStatus with an optional cause. Equality and hashing depend
 * only on that cause and accept null.
 */
package unnamed;

public final class ClosedState extends FailedStatus {
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClosedState && ComposeUtils.equalsNullSafe(this.cause, ((ClosedState) obj).cause);
    }

    @Override
    public final int hashCode() {
        // A null cause hashes to 0, so two instances with null causes are equal and hash alike.
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
