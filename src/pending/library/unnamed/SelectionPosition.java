/*
 * Enum of three text positions (cursor, selection start, selection end) with an entries list built
 * from values().
 */
package unnamed;

import android.database.Cursor;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum SelectionPosition {
    Cursor,
    SelectionStart,
    SelectionEnd;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    SelectionPosition() {}
}
