/*
 * Three flexibility states, lower, upper and inflexible, plus an EnumEntries list built from
 * values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum Flexibility2 {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE;

    private static final EnumEntries entries =
            new EnumEntriesList(values());

    Flexibility2() {
    }
}
