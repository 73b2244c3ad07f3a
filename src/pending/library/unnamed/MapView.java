/*
 * Presents the map vw6 as a collection whose behaviour depends on kind. Kind 0 treats elements as
 * Map.Entry pairs; any other kind treats them as keys. a() and clear go straight to the map for
 * both kinds, and add always throws UnsupportedOperationException. remove, contains and iterator
 * each apply the entry rule or the key rule according to kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends m1 {

    public final byte kind;
    public final vw6 map;

    @Override
    public int a() {
        switch(this.kind) {
            case 0:
                return this.map.c();
            default:
                return this.map.c();
        }
    }

    @Override
    public boolean add(Object o) {
        switch(this.kind) {
            case 0: {
                // The cast still runs first, so an argument that is not an entry fails with
                // ClassCastException before UnsupportedOperationException is reached.
                Map.Entry entry = (Map.Entry)o;
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public void clear() {
        switch(this.kind) {
            case 0:
                this.map.clear();
                break;
            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public boolean remove(Object o) {
        switch(this.kind) {
            case 0: {
                // Entry rule: the pair is removed only through the two-argument remove, which
                // needs both the key and the value to match; an argument that is not an entry
                // returns false.
                boolean removed = false;
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry)o;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    removed = this.map.remove(key, value);
                }

                return removed;
            }
            default: {
                vw6 map = this.map;
                boolean removed = false;
                // Key rule: containsKey is checked first, so the result reports whether the key
                // existed even when its stored value is null.
                if (map.containsKey(o)) {
                    map.remove(o);
                    removed = true;
                }

                return removed;
            }
        }
    }

    @Override
    public boolean contains(Object o) {
        switch(this.kind) {
            case 0: {
                boolean contains = false;
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry)o;
                    Object key = entry.getKey();
                    Object lookup = this.map.get(key);
                    // A non-null lookup is compared with the entry's value using equals. A null
                    // lookup counts only when the entry's value is also null and containsKey
                    // confirms the key.
                    if (lookup != null) {
                        contains = lookup.equals(entry.getValue());
                    } else if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                        contains = true;
                    }
                }

                return contains;
            }
            default:
                return this.map.containsKey(o);
        }
    }

    @Override
    public Iterator iterator() {
        byte kind = this.kind;
        vw6 map = this.map;
        switch(kind) {
            case 0:
                return new qf1(map);
            default: {
                // Key iteration builds eight lo9 holders, each made with byte 1, and hands them to
                // bx6 together with the map.
                ko9[] numberHolders = new ko9[8];

                for(int i = 0; i < 8; i++) {
                    numberHolders[i] = new lo9((byte) 1);
                }

                return new bx6(map, numberHolders);
            }
        }
    }

    /**
     * Passes 0 to m1. kind is fixed at construction, so an instance never switches between the
     * entry rule and the key rule.
     */
    public MapView(vw6 map, byte kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

}
