/*
 * Connection and submit lifecycle events. Each carries a lower camel-case string, read through
 * getValue, and ENTRIES holds the entry list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionEvent {
    Connect("connect"),
    Disconnect("disconnect"),
    SubmitStart("submitStart"),
    SubmitEnd("submitEnd"),
    SubmitEnabled("submitEnabled"),
    SubmitDisabled("submitDisabled");

    private static final EnumEntries ENTRIES;

    private final String value;

    static {
        ConnectionEvent[] entryArr = values();

        // ENTRIES is built once from values(), so it keeps declaration order: Connect first,
        // SubmitDisabled last.
        ENTRIES = EnumEntriesKt.enumEntries(entryArr);
    }

    ConnectionEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
