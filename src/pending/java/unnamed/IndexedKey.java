/*
 * Value pair of a key and an index. Two pairs are equal only when both match, and the hash is 31 *
 * key hash + index.
 */
package unnamed;

public final class IndexedKey {
    public final KeyHolder key;
    public final int index;

    public IndexedKey(KeyHolder key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The int index is compared first, so key.equals runs only when the indexes match.
            return (obj instanceof IndexedKey) && this.index == ((IndexedKey) obj).index && this.key.equals(((IndexedKey) obj).key);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31 + this.index;
    }
}
