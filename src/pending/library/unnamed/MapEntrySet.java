/*
 * Live Set view over a TreeBackedMap, so changes through the view reach the map and changes to the
 * map show in the view. Lookups go through map.find and treat null keys and ClassCastException as
 * absent. In entry form, a match also needs equal values. Iteration comes from a MapNodeIterator
 * of the same kind, while size and clear act on the whole map whatever the kind.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// kind 0 views the map's entries, any other kind views its keys
public final class MapEntrySet extends AbstractSet {
    public final byte kind;
    public final TreeBackedMap map;

    public MapEntrySet(TreeBackedMap map, byte kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final void clear() {
        // Both views clear the entire map.
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0:
                {
                    boolean found = false;
                    // Objects that are not Map.Entry are never contained.
                    if (o instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) o;
                        Object key = entry.getKey();
                        MapNode match = null;
                        MapNode node;
                        // A null key is treated as absent without calling find.
                        if (key != null) {
                            try {
                                node = map.find(key, false);
                            } catch (ClassCastException e) {
                                node = null;
                            }
                        } else {
                            node = null;
                        }
                        if (node != null) {
                            Object value = node.value;
                            Object entryValue = entry.getValue();
                            // The null-safe comparison lets an entry (k, null) match a node whose
                            // value is null.
                            if (value == entryValue || value != null && value.equals(entryValue)) {
                                match = node;
                            }
                        }
                        if (match != null) {
                            found = true;
                        }
                    }
                    return found;
                }
            default:
                // The keys view delegates to the map's key lookup.
                return map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // The iterator's kind matches the view: entries for 0, keys otherwise.
                return new MapNodeIterator(map, (byte) 0);
            default:
                return new MapNodeIterator(map, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object o) {
        MapNode match = null;
        boolean removed = false;
        switch (kind) {
            case 0:
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    MapNode node;
                    if (key != null) {
                        try {
                            node = map.find(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    if (node != null) {
                        Object value = node.value;
                        Object entryValue = entry.getValue();
                        // An entry removes its node only when the values are equal; (k, 2) against
                        // a stored k→1 leaves the map unchanged and returns false.
                        if (value == entryValue || value != null && value.equals(entryValue)) {
                            match = node;
                        }
                    }
                    if (match != null) {
                        map.removeNode(match, true);
                        removed = true;
                    }
                }
                return removed;
            default:
                // A null key is never looked up, so it returns false.
                if (o != null) {
                    try {
                        match = map.find(o, false);
                    } catch (ClassCastException e) {
                        // keys of another type are simply not present
                    }
                }
                if (match != null) {
                    map.removeNode(match, true);
                }
                // Reports whether a node was found and removed.
                return match != null;
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // Both views have one element per mapping.
                return map.size;
            default:
                return map.size;
        }
    }
}
