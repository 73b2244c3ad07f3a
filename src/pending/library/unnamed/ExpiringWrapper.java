/*
 * Builds the delegate's vectorized spec for the given pair and wraps it in a DelayedVectorizedSpec
 * carrying timeoutMillis. Two wrappers are equal when their timeouts match and their delegates
 * compare equal null-safely.
 */
package unnamed;

public final class ExpiringWrapper implements ConvertibleSpec {
    public final ScheduledMarker delegate;
    public final long timeoutMillis;

    public ExpiringWrapper(ScheduledMarker scheduledMarker, long timeoutMillis) {
        this.delegate = scheduledMarker;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final VectorizedSpec wrap(FunctionPair gp) {
        return new DelayedVectorizedSpec(this.delegate.build(gp), this.timeoutMillis);
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof ExpiringWrapper) && ((ExpiringWrapper) obj).timeoutMillis == this.timeoutMillis && ComposeUtils.equalsNullSafe(((ExpiringWrapper) obj).delegate, this.delegate)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Example: delegate hash 2 and timeout 5 give 5 + 2 * 31 = 67.
        return Long.hashCode(this.timeoutMillis) + (this.delegate.hashCode() * 31);
    }
}
