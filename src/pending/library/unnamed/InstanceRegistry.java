/*
 * Thread-shared map from keys to instances with three lookups: one that creates on demand, one
 * that requires a value, and one that allows absence.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InstanceRegistry {
    public final ConcurrentHashMap instances = new ConcurrentHashMap();

    /**
     * The instance is created outside the map, so two threads may both call value.invoke for one
     * key. putIfAbsent keeps the first instance stored, both callers return that one, and the
     * other object is discarded.
     */
    public final Object getOrCreate(RegistryKey key, Action value) {
        key.getClass();
        ConcurrentHashMap field = this.instances;
        Object instance = field.get(key);
        if (instance == null) {
            instance = value.invoke();
            Object existing = field.putIfAbsent(key, instance);
            if (existing != null) {
                instance = existing;
            }

            instance.getClass();
        }
        return instance;
    }

    public final Object getRequired(RegistryKey key) {
        key.getClass();
        Object instance = this.getMap().get(key);
        if (instance != null) {
            return instance;
        }
        // A missing key goes to throwIllegalState with the key and this message.
        TinkKeyFunctions.throwIllegalState(key, "No instance for key ");
        return null;
    }

    public final Map getMap() {
        return this.instances;
    }

    public final Object getOrNull(RegistryKey key) {
        key.getClass();
        Object instance = this.getMap().get(key);
        return instance;
    }

    /**
     * Replaces any instance already stored under key; both arguments must be non-null.
     */
    public final void register(RegistryKey key, Object value) {
        key.getClass();
        value.getClass();
        getMap().put(key, value);
    }
}
