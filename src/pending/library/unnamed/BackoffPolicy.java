/*
 * Two backoff strategies, exponential and linear. Their entries list is built from values() in
 * declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    private BackoffPolicy() {
    }
}
