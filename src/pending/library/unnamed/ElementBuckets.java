/*
 * Groups several lists that start empty, plus a count taken from the constructor's capacity; the
 * name argument is not stored. nodes is the exception to starting empty. It receives one new
 * TypeTokenProvider for each entry that Defaults2Entries yields, so its size equals that entry
 * count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ElementBuckets {
    public int count;
    public final ArrayList listeners;
    public final ArrayList callbacks;
    public final ArrayList queue;
    public final ArrayList history;
    public final ArrayList cache;
    public final ArrayList tasks;
    public final ArrayList nodes;

    public ElementBuckets(int capacity, String name) {
        this.count =  capacity;
        this.listeners = new ArrayList(0);
        this.callbacks = new ArrayList(0);
        new ArrayList(0);
        this.queue = new ArrayList();
        this.history = new ArrayList();
        this.cache = new ArrayList(0);
        this.tasks = new ArrayList(0);
        Defaults2.DEFAULT.getClass();
        Iterable entries = Defaults2Entries.getEntries();
        // The list is presized to the entry count when the entries form a collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            ((Defaults2Impl) it.next()).getClass();
            arrayList.add(new TypeTokenProvider());
        }
        this.nodes = arrayList;
    }
}
