/*
 * Immutable multimap from string keys to string lists, built once from a Map and optionally
 * case-insensitive. The constructor copies each value list and indexes the keys in a chained hash
 * table. Lookups (get, getAll) hash the name under the same case rule and walk the chain. Equality
 * and hashing go through entries(), so any Scheduler with the same case flag and entries compares
 * equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CaseAwareStringValues implements Scheduler {
    public final boolean caseInsensitive;
    public final int size;
    public final String[] keys;
    public final List[] valueLists;
    /**
     * Holds the index of the head entry for each bucket, or -1 for an empty bucket. It is indexed
     * by hash & (length - 1) and is empty when size is 0.
     */
    public final int[] hashBuckets;
    /**
     * hashNext[i] is the index of the next entry in entry i's bucket, or -1 at the end of the
     * chain.
     */
    public final int[] hashNext;

    public CaseAwareStringValues(boolean caseInsensitive, Map map) {
        this.caseInsensitive = caseInsensitive;
        // findValues checks size before indexing. With an empty bucket array the mask would be -1,
        // and the raw hash would be used as the index.
        if (map.isEmpty()) {
            this.size = 0;
            this.keys = new String[0];
            this.valueLists = new List[0];
            this.hashBuckets = new int[0];
            this.hashNext = new int[0];
            return;
        }
        if (caseInsensitive) {
            // Merge values of keys that differ only in case.
            ObjectFactory factory = Maps.create();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                // A hit means an earlier key that is equal up to case. Its list and this one are
                // combined and stored back, so "Accept"=[a] and "accept"=[b] end as one entry
                // holding both values.
                List existing = (List) factory.get(key);
                if (existing != null) {
                    factory.put(ListOps.plus(existing, value), key);
                    continue;
                }
                factory.put(value, key);
            }

            // size counts merged keys, so it can be smaller than map.size().
            this.size = factory.size;
            this.keys = new String[this.size];
            this.valueLists = new List[this.size];
            int tableSize = SearchComposables.nextPowerOfTwo(this.size);
            int[] buckets = new int[tableSize];
            for (int i = 0; i < tableSize; i++) {
                buckets[i] = -1;
            }
            this.hashBuckets = buckets;
            int count = this.size;
            int[] chain = new int[count];
            for (int i = 0; i < count; i++) {
                chain[i] = -1;
            }
            this.hashNext = chain;

            int position = 0;
            for (Map.Entry entry : (Iterable<Map.Entry>) (CaseInsensitiveView) factory.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                this.keys[position] = key;

                List[] saved = this.valueLists;
                int valueCount = value.size();
                // Values are copied into fresh ArrayLists, with each element cast to String. Later
                // changes to the source lists are not seen, and a non-String element throws
                // ClassCastException.
                ArrayList copy = new ArrayList(valueCount);
                for (int i = 0; i < valueCount; i++) {
                    copy.add((String) value.get(i));
                }
                saved[position] = copy;
                // The new entry is inserted at the head of its chain: it points to the old head
                // and then becomes the head. Example with 4 buckets: if entries 0 and 2 both land
                // in bucket 1, hashBuckets[1] = 2, hashNext[2] = 0 and hashNext[0] = -1.
                int bucket = hashKey(key) & (tableSize - 1);
                this.hashNext[position] = this.hashBuckets[bucket];
                this.hashBuckets[bucket] = position;
                position++;
            }
        } else {
            // Case-sensitive path: each map key is taken as it is, one entry per key, in the map's
            // iteration order.
            int size = map.size();
            this.size = size;
            this.keys = new String[size];
            this.valueLists = new List[size];
            int tableSize = SearchComposables.nextPowerOfTwo(size);
            int[] buckets = new int[tableSize];
            for (int i = 0; i < tableSize; i++) {
                buckets[i] = -1;
            }
            this.hashBuckets = buckets;
            int size2 = this.size;
            int[] chain = new int[size2];
            for (int i = 0; i < size2; i++) {
                chain[i] = -1;
            }
            this.hashNext = chain;

            int position = 0;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String poolKey = (String) entry.getKey();
                List value = (List) entry.getValue();
                this.keys[position] = poolKey;
                List[] saved = this.valueLists;
                int valueCount = value.size();
                ArrayList copy = new ArrayList(valueCount);
                for (int i = 0; i < valueCount; i++) {
                    copy.add((String) value.get(i));
                }
                saved[position] = copy;
                int bucket = hashKey(poolKey) & (tableSize - 1);
                this.hashNext[position] = this.hashBuckets[bucket];
                this.hashBuckets[bucket] = position;
                position++;
            }
        }
    }

    @Override
    public final void forEach(final BinaryCallback block) {
        for (int i = 0; i < size; i++) {
            block.invoke(keys[i], valueLists[i]);
        }
    }

    @Override
    public final boolean isCaseInsensitive() {
        return caseInsensitive;
    }

    @Override
    public final List getAll(String name) {
        // A null name throws here, before any lookup.
        name.getClass();
        return findValues(name);
    }

    public final int hashKey(String fork) {
        // Folds each char to lower case before the usual 31*h+c string hash, so "AB" and "ab" both
        // give 31*97+98 = 3105. This matches "ab".hashCode(), which the case-sensitive branch
        // uses.
        if (caseInsensitive) {
            int acc = 0;
            int i = 0;
            final int length = fork.length();
            while (i < length) {
                acc = 31 * acc + Character.toLowerCase(fork.charAt(i));
                i++;
            }
            return acc;
        }
        return fork.hashCode();
    }

    /**
     * Returns the stored list itself, not a copy, or null when the name is absent. Each chain
     * entry's key is checked with equalsWithCase under the case flag, which settles hash
     * collisions.
     */
    public final List findValues(String searchKey) {
        if (this.size != 0) {
            int hash = hashKey(searchKey);
            int[] buckets = this.hashBuckets;
            for (int i = buckets[hash & (buckets.length - 1)]; i >= 0; i = this.hashNext[i]) {
                if (NumberParser.equalsWithCase(this.keys[i], searchKey, this.caseInsensitive)) {
                    return this.valueLists[i];
                }
            }
        }
        return null;
    }

    @Override
    public final Set entries() {
        final int size = this.size;
        if (size == 0) {
            return EmptySetHolder.INSTANCE;
        }
        // A fresh LinkedHashSet of EntryView objects is built on every call, in construction
        // order, so equals and hashCode rebuild it each time.
        final LinkedHashSet entries = new LinkedHashSet();
        for (int i = 0; i < size; i++) {
            entries.add(new EntryView(this.keys[i], this.valueLists[i]));
        }
        return entries;
    }

    @Override
    public final boolean equals(final Object captured) {
        if (this == captured) {
            return true;
        }
        if (captured instanceof Scheduler) {
            return caseInsensitive == ((Scheduler) captured).isCaseInsensitive() && entries().equals(((Scheduler) captured).entries());
        }
        return false;
    }

    @Override
    public final String get(final String key) {
        final List findValues;
        if ((findValues = this.findValues(key)) != null) {
            // Gives the first value stored for the name; a name that is absent yields null.
            return (String) ListOps.firstOrNull(findValues);
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // 961 is 31*31. Boolean.hashCode gives 1231 for true and 1237 for false; that value is
        // scaled and added to the entries hash.
        return entries().hashCode() + Boolean.hashCode(caseInsensitive) * 961;
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final Set names() {
        final int size = this.size;
        if (size == 0) {
            return EmptySetHolder.INSTANCE;
        }
        final LinkedHashSet set = new LinkedHashSet();
        for (int i = 0; i < size; i++) {
            set.add(this.keys[i]);
        }
        return set;
    }

    @Override
    public String toString() {
        // The flag is negated, so case=true is printed for case-sensitive instances.
        return "StringValues(case=" + !this.caseInsensitive + ") " + entries();
    }
}
