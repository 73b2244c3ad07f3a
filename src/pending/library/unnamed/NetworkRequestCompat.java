/*
 * Wraps an Android NetworkRequest, which may be null. Equality, hash and string form all delegate
 * to the wrapped request, and a null request counts as a value in its own right.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestCompat {
    /**
     * The log tag is built once, when the class initializes.
     */
    public static final String TAG = LogTags.create("NetworkRequestCompat");
    public final NetworkRequest wrapped;

    public NetworkRequestCompat(NetworkRequest wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkRequestCompat)) return false;
        NetworkRequestCompat other = (NetworkRequestCompat) o;
        // Two wrappers are equal when their requests match under equalsNullSafe.
        if (Equality.equalsNullSafe(wrapped, other.wrapped)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkRequest value = wrapped;
        // A null request hashes to 0, so hashCode does not dereference null.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkRequestCompat(wrapped=" + wrapped + ")";
    }
}
