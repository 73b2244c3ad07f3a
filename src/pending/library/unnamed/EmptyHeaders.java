/*
 * Shared header set that holds no values. It reports case-insensitive names and returns the same
 * empty set for names and entries.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** Headers with no values. */
public final class EmptyHeaders implements HeaderEntries {
    public static final EmptyHeaders INSTANCE = new EmptyHeaders();

    @Override
    public final boolean isCaseInsensitive() {
        return true;
    }

    @Override
    public final List getAll(final String name) {
        // A null name still throws NullPointerException, even though nothing is stored.
        name.getClass();
        // Lookups return null, not an empty list, for every name.
        return null;
    }

    @Override
    public final Set entries() {
        return EmptySets.EMPTY;
    }

    @Override
    public final Set names() {
        return EmptySets.EMPTY;
    }

    @Override
    public final String toString() {
        return "Headers " + EmptySets.EMPTY;
    }
}
