package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {
    /**
     * Always returns the shared AttachmentSerializer.INSTANCE and never builds a new one.
     */
    public final KSerializer serializer() {
        return AttachmentSerializer.INSTANCE;
    }
}
