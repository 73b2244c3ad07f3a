/*
 * Four conflict policies; entries wraps values() once in an EnumEntriesList.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum ConflictPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;

    private static final EnumEntries entries = new EnumEntriesList(values());
}
