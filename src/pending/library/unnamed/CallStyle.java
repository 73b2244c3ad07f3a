/*
 * Two call styles, by name or by position, with an EnumEntries list of both.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum CallStyle {
    CALL_BY_NAME,
    POSITIONAL_CALL;

    private static final EnumEntries entries = new EnumEntriesList(values());

    CallStyle() {
    }
}
