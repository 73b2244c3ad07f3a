package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum LogField {
    TagAndMessage,
    Tag,
    Message;

    /**
     * Built once from values(), in declaration order: TagAndMessage, Tag, Message.
     */
    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    LogField() {
    }
}
