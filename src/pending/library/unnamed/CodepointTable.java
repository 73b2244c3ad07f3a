/*
 * Reads one item of a flat binary table through offset arithmetic on a ByteBuffer. getTable finds
 * the item's table inside a vector in field 6 of the root, and getCodepoint and toString read
 * fields of that table. Each thread reuses one TableCursor, so the next getTable call on the same
 * thread repositions the cursor that getTable returned.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    public static final ThreadLocal tableCache = new ThreadLocal();

    public volatile int cachedValue = 0;
    public final StateHolder3 tableHolder;
    public final int offset;

    public CodepointTable(StateHolder3 tableHolder, int offset) {
        this.tableHolder = tableHolder;
        this.offset = offset;
    }

    // reads entry `index` of the int vector stored in field 16 of this item's table
    public final int getCodepoint(int index) {
        FlatTable table = getTable();
        int fieldOffset = table.fieldOffset(16);
        if (fieldOffset != 0) {
            ByteBuffer buffer = (ByteBuffer) table.buffer;
            int vectorPosition = fieldOffset + table.position;
            // The int at vectorPosition is a relative offset to the vector, whose first 4 bytes
            // hold its length and whose ints follow. Index 3 therefore reads at the vector start
            // plus 4 plus 12.
            return buffer.getInt(buffer.getInt(vectorPosition) + vectorPosition + 4 + (index << 2));
        }
        return 0;
    }

    // points the per-thread cursor at this item's table inside the vector in field 6 of the root table
    public final TableCursor getTable() {
        ThreadLocal cache = CodepointTable.tableCache;
        TableCursor cursor = (TableCursor) cache.get();
        if (cursor == null) {
            cursor = new TableCursor();
            cache.set(cursor);
        }
        FlatTable root = (RootTable) tableHolder.rootTable;
        int fieldOffset = root.fieldOffset(6);
        if (fieldOffset != 0) {
            int vectorPosition = fieldOffset + root.position;
            // Skips the 4-byte length and this.offset 4-byte entries, so an offset of 2 lands at
            // the vector start plus 12.
            int elementPosition = ((ByteBuffer) root.buffer).getInt(vectorPosition) + vectorPosition + 4 + (this.offset << 2);
            // The element holds a relative offset, so adding it to elementPosition gives the
            // table's start.
            int tablePosition = ((ByteBuffer) root.buffer).getInt(elementPosition) + elementPosition;
            ByteBuffer buffer = (ByteBuffer) root.buffer;
            cursor.buffer = buffer;
            if (buffer != null) {
                cursor.position = tablePosition;
                // Subtracting the table's first int reaches its vtable, whose first short is the
                // vtable size stored in the cursor.
                int vtableStart = cursor.vtableStart = tablePosition - buffer.getInt(tablePosition);
                cursor.vtableSize = ((ByteBuffer) cursor.buffer).getShort(vtableStart);
                return cursor;
            }
            cursor.position = 0;
            cursor.vtableStart = 0;
            cursor.vtableSize = 0;
        }
        return cursor;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        FlatTable table = getTable();
        int idOffset = table.fieldOffset(4);
        int i = 0;
        // The id is printed in hex, or as 0 when field 4 is absent.
        builder.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) table.buffer).getInt(idOffset + table.position) : 0));
        builder.append(", codepoints:");
        FlatTable codepointsTable = getTable();
        int codepointsOffset = codepointsTable.fieldOffset(16);
        int count;
        if (codepointsOffset != 0) {
            int vectorPosition = codepointsOffset + codepointsTable.position;
            int vectorStart = ((ByteBuffer) codepointsTable.buffer).getInt(vectorPosition) + vectorPosition;
            // count is the vector's length prefix; when the field is absent, count is 0 and no
            // codepoints are printed.
            count = ((ByteBuffer) codepointsTable.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (; i < count; i++) {
            builder.append(Integer.toHexString(getCodepoint(i)));
            builder.append(" ");
        }
        return builder.toString();
    }
}
