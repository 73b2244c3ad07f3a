/*
 * serializer() returns the single INSTANCE held by ProviderSerializer$$serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProviderSerializer {
    public final KSerializer serializer() {
        return ProviderSerializer$$serializer.INSTANCE;
    }
}
