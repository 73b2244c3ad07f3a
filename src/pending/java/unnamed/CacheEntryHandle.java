/*
 * Handle that, when closed, looks up its key in the owner's StateHolder3 entries map. If a
 * ServiceContext is found there, it hands that entry to remove.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheEntryHandle implements AutoCloseable {
    public final String key;
    public final CacheOwner cacheOwner;

    public CacheEntryHandle(String key, CacheOwner cacheOwner) {
        this.key = key;
        this.cacheOwner = cacheOwner;
    }

    @Override
    public final void close() {
        StateHolder3 stateHolder3 = cacheOwner.holder;
        // Throws NullPointerException if the owner's holder is null; entries must be a
        // ConcurrentHashMap or the cast fails.
        stateHolder3.getClass();
        ServiceContext serviceContext = (ServiceContext) ((ConcurrentHashMap) stateHolder3.entries).get(key);
        // A key with no entry leaves nothing to remove, and close does nothing.
        if (serviceContext != null) {
            stateHolder3.remove(serviceContext);
        }
    }
}
