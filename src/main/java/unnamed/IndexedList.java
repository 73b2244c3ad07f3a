/*
 * Pairs a mutable count with an item list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedList {
    public int count;
    public final ArrayList items;

    public IndexedList(int count) {
        this.count = count;
        this.items = new ArrayList(0);
    }
}
