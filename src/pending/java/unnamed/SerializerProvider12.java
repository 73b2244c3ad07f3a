package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared CompanionSerializer instance as the serializer.
 */
public final class SerializerProvider12 {
    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
