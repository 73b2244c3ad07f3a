/*
 * Four scheduling states. The entries list is built once from values() when the enum initializes.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum ScheduleState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT;

    private static final EnumEntries entries = new EnumEntriesList(values());

    ScheduleState() {
    }
}
