package unnamed;

/**
 * SQLite transaction kinds; declaration order fixes each ordinal.
 */
public enum TransactionMode {
    DEFERRED, IMMEDIATE, EXCLUSIVE;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    private TransactionMode() {
    }
}
