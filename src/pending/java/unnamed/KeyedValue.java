/*
 * Pairs a CacheKey with any value; toString shows only the key, so a null key makes toString
 * throw.
 */
package unnamed;

public final class KeyedValue<T> {
    public final CacheKey key;
    public final Object value;

    public KeyedValue(CacheKey cacheKey, Object obj) {
        this.key = cacheKey;
        this.value = obj;
    }

    @Override
    public final String toString() {
        return this.key.toString();
    }
}
