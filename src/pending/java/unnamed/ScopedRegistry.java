/*
 * Resolves ScopedEntry values by int key through a chain of registries, checking its own map first
 * and then each parent in turn.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ScopedRegistry {

    public static final ScopedRegistry EMPTY = new ScopedRegistry(Collections2.emptyList(), EmptyMap.INSTANCE, null);
    public final Map byIndex;
    public final List items;
    public final ScopedRegistry parent;


    public ScopedRegistry(List list, Map map, ScopedRegistry scopedRegistry) {
        this.items = list;
        this.byIndex = map;
        this.parent = scopedRegistry;
    }

    /**
     * For example, if this registry lacks 7 and its parent maps 7, the parent's entry is returned;
     * null comes back only after a registry with no parent also misses.
     */
    public final ScopedEntry find(int i) {
        ScopedEntry scopedEntry = (ScopedEntry) this.byIndex.get(Integer.valueOf(i));
        if (scopedEntry == null) {
            ScopedRegistry scopedRegistry = this.parent;
            if (scopedRegistry != null) {
                return scopedRegistry.find(i);
            }
            return null;
        }
        return scopedEntry;
    }
}
