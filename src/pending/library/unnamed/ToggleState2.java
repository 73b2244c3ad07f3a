/*
 * A three-valued toggle state, On, Off or Indeterminate, with a list of its entries built once
 * from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum ToggleState2 {
    On,
    Off,
    Indeterminate;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    ToggleState2() {
    }
}
