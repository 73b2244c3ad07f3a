/*
 * Holds the two kotlinx coroutine dispatchers, IO and Default, read from Dispatchers once at
 * construction. Equality, hashing and the string form are all based on that pair.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {

    public final CoroutineDispatcher io;
    public final CoroutineDispatcher defaultDispatcher;

    public AppDispatchers() {
        super();
        CoroutineDispatcher defaultValue = Dispatchers.getDefault();
        CoroutineDispatcher ioValue = Dispatchers.getIO();
        defaultValue = Dispatchers.getDefault();
        // Each getClass call throws NullPointerException if a dispatcher is null, and it does so
        // before either field is assigned.
        ioValue.getClass();
        defaultValue.getClass();
        this.io = ioValue;
        this.defaultDispatcher = defaultValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppDispatchers) {
                AppDispatchers other = (AppDispatchers) o;
                if (io.equals(other.io) && defaultDispatcher.equals(other.defaultDispatcher)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is io's hash times 31 plus the default dispatcher's hash.
        int hash = io.hashCode() * 31;
        return defaultDispatcher.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "AppDispatchers(io=" + io + ", default=" + defaultDispatcher + ")";
    }
}
