/*
 * Presents a CaseInsensitiveMap either as its entry set or as its key set, chosen by the kind
 * byte. Size comes from map.size in both cases, add always throws, and iteration uses a
 * CaseInsensitiveIterator given the same kind. The entry view passes contains and remove on to the
 * superclass; the key view sends them to map.containsKey and map.remove, so the map decides how
 * case is handled.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class CaseInsensitiveView extends AbstractEntrySet {

    // 0=entries, 1=keys
    public final byte kind;
    public final CaseInsensitiveMap map;

    public CaseInsensitiveView(CaseInsensitiveMap map, byte kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public int getSize() {
        // Both views match map.size (keys set is 1:1 with entries)
        switch (kind) {
            case 0:
                return map.size;
            default:
                return map.size;
        }
    }

    @Override
    public boolean add(Object o) {
        switch (kind) {
            case 0:
                ((Map.Entry) o).getClass();
                throw new UnsupportedOperationException("CaseInsensitiveMap.entries does not support add");
            default:
                ((String) o).getClass();
                throw new UnsupportedOperationException("CaseInsensitiveMap.keys does not support add");
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 0:
                // Only a Map.Entry that is not an Iterator2, or that is a MutableIterator2,
                // reaches the superclass; anything else answers false without looking at the map.
                if (o instanceof Map.Entry && (!(o instanceof Iterator2) || (o instanceof MutableIterator2))) {
                    return super.contains((Map.Entry) o);
                }
                return false;
            default:
                if (o instanceof String) {
                    String key = (String) o;
                    // Only String arguments are looked up; any other type, including null, gives
                    // false.
                    return map.containsKey(key);
                }
                return false;
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                // The iterator gets the same kind as this view, so the entry view yields entries
                // and the key view yields keys.
                return new CaseInsensitiveIterator(map, (byte) 0);
            default:
                return new CaseInsensitiveIterator(map, (byte) 1);
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (kind) {
            case 0:
                if (o instanceof Map.Entry && (!(o instanceof Iterator2) || (o instanceof MutableIterator2))) {
                    return super.remove((Map.Entry) o);
                }
                return false;
            default:
                if (o instanceof String) {
                    String removed = (String) o;
                    // Reports removal only when map.remove returns a non-null previous value.
                    return map.remove(removed) != null;
                }
                return false;
        }
    }
}
