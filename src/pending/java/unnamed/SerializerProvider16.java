package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider16 {
    /**
     * Always returns the same NullSupplier instance.
     */
    public final KSerializer serializer() {
        return NullSupplier.INSTANCE;
    }
}
