package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A simple LRU cache that retains at most ten values that are calculated from
 * the <code>loader</code> function; evicted values are passed to the eviction callback.
 *
 * LRU order is not implied by <code>LinkedHashMap</code>, it requires <code>accessOrder=true</code>.
 */
public final class LruComputeCache<T> extends LinkedHashMap<Object, T> {

    public final ReceiverDispatchFunction2 loader;

    public final EvictionCallback evictionCallback;

    public final byte maxSize;

    public LruComputeCache(ReceiverDispatchFunction2 loader, EvictionCallback evictionCallback) {
        super(10, 0.75f, true);
        this.loader = loader;
        this.evictionCallback = evictionCallback;
        this.maxSize = 10;
    }

    @Override
    public final T get(Object key) {
        if (maxSize == 0) {
            return (T) loader.invoke(key);
        }

        // The loader runs while the lock is held, so a slow load blocks other lookups. A null
        // result is stored but still counts as a miss, so the key is loaded again.
        synchronized (this) {
            T value = super.get(key);
            if (value == null) {
                value = (T) loader.invoke(key);
                put(key, value);
            }

            return value;
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<Object, T> eldest) {
        eldest.getClass();
        // put calls this after inserting. The 11th entry evicts the least recently used entry and
        // passes its value to the callback.
        boolean shouldRemove = super.size() > maxSize;
        if (shouldRemove) {
            evictionCallback.invoke(eldest.getValue());
        }
        return shouldRemove;
    }

}
