/*
 * Lists all four combinations of the read and write flags. Each constant fixes both flags at
 * construction and exposes them through isReadEnabled and isWriteEnabled.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum AccessMode {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    private final boolean readEnabled;
    private final boolean writeEnabled;

    public final boolean isReadEnabled() {
        return this.readEnabled;
    }

    public final boolean isWriteEnabled() {
        return this.writeEnabled;
    }

    AccessMode(boolean readEnabled, boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }
}
