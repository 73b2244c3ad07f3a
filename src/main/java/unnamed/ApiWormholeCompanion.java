/*
 * Hands back ApiWormholeSerializer.INSTANCE as this companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiWormholeCompanion {
    public final KSerializer serializer() {
        return ApiWormholeSerializer.INSTANCE;
    }
}
