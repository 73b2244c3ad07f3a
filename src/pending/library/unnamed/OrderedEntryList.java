/*
 * Entries are kept in a doubly linked chain from head to tail; each new key is appended at the
 * tail and counted in size. Every iterator handed out is registered as a key of a WeakHashMap,
 * which drops it once nothing else references it. equals, hashCode and toString are all built on
 * iterator().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Linked list of key/value entries kept in insertion order, with its open iterators tracked.
 */
public final class OrderedEntryList implements Iterable {
    public OrderedEntry head;
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public OrderedEntry tail;

    /**
     * Searches linearly using equals. For an existing key, the stored value is kept and returned
     * and the new value is discarded. A new key returns null.
     */
    public final Object put(EntryKey key, EntryValue value) {
        OrderedEntry entry = head;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        if (entry != null) {
            return entry.value;
        }
        OrderedEntry newEntry = new OrderedEntry(key, value);
        this.size++;
        OrderedEntry last = this.tail;
        // When tail is null the list is empty, so the new entry becomes both head and tail.
        // Otherwise it is linked after the old tail in both directions.
        if (last == null) {
            this.head = newEntry;
            this.tail = newEntry;
        } else {
            last.next = newEntry;
            newEntry.previous = last;
            this.tail = newEntry;
        }
        return null;
    }


    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderedEntryList)) {
            return false;
        }
        OrderedEntryList other = (OrderedEntryList) obj;
        // Different sizes return false before any entry is compared.
        if (this.size != other.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = other.iterator();
        EntryIterator entries;
        while (true) {
            entries = (EntryIterator) it;
            if (!entries.hasNext()) {
                break;
            }
            EntryIterator otherEntries = (EntryIterator) it2;
            if (!otherEntries.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) entries.next();
            Object next = otherEntries.next();
            if (entry != null ? !entry.equals(next) : next != null) {
                return false;
            }
        }
        // Returns true only when both iterators ran out together after every pair matched.
        if (!entries.hasNext() && !((EntryIterator) it2).hasNext()) {
            return true;
        }
        return false;
    }

    /**
     * Entry hashes are summed, so order does not affect the result: entries hashing to 3 and 5
     * give 8 either way.
     */
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            EntryIterator entries = (EntryIterator) it;
            if (!entries.hasNext()) {
                return i;
            }
            i += ((Map.Entry) entries.next()).hashCode();
        }
    }

    public final Iterator iterator() {
        OrderedEntry first = this.head;
        OrderedEntry last = this.tail;
        EntryIterator entries = new EntryIterator();
        entries.start = last;
        entries.end = first;
        this.iterators.put(entries, Boolean.FALSE);
        return entries;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        EntryIterator entries = (EntryIterator) iterator();
        while (entries.hasNext()) {
            sb.append(((Map.Entry) entries.next()).toString());
            // The separator is added only when another entry follows, so the output has no
            // trailing comma.
            if (entries.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
