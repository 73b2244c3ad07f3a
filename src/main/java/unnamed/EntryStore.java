/*
 * Holds one insertion-ordered map, empty at construction, that callers read and fill directly.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryStore {
    public final LinkedHashMap entries;

    public EntryStore() {
        this.entries = new LinkedHashMap();
    }
}
