/*
 * Three transaction modes; $ENTRIES holds them in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum TransactionMode {
    DEFERRED, IMMEDIATE, EXCLUSIVE;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    private TransactionMode() {
    }
}
