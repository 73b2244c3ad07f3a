package unnamed;

public final class SerializerHolder {
    /**
     * Returns the shared ModelSerializer instance; no new serializer is created per call.
     */
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
