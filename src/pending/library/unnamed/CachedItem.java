/*
 * Mutable record of an item key and its main-axis size, printed by toString. EMPTY_KEY is one
 * shared static instance built when the class loads.
 */
package unnamed;

public final class CachedItem {
    public static final TypeSystemImpl EMPTY_KEY = new TypeSystemImpl((byte) 21);
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        Object key = this.key;
        int mainAxisSize = this.mainAxisSize;
        return "CachedItem(key=" + key + ", mainAxisSize=" + mainAxisSize + ')';
    }
}
