/*
 * Supplies serialization by returning the shared ProviderSerializer singleton on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider17 {

    public final KSerializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
