package unnamed;

public final class SerializerProvider8 {
    /**
     * This always returns the shared ModelSerializer instance and never builds a new one.
     */
    public final mr4 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
