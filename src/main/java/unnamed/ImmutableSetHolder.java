/*
 * Holds a set as configuration defaults, storing the given reference without copying.
 */
package unnamed;

import java.util.Set;

public final class ImmutableSetHolder implements ConfigDefaults {
    public final Set items;

    public ImmutableSetHolder(Set set) {
        this.items = set;
    }
}
