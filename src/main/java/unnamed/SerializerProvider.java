package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    /**
     * Always returns the shared AssignableItemSerializer instance rather than a new one.
     */
    public final KSerializer serializer() {
        return AssignableItemSerializer.INSTANCE;
    }
}
