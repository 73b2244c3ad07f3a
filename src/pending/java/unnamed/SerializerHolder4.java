package unnamed;

public final class SerializerHolder4 {
    /**
     * Returns the shared ApiCardColumnSerializer instance on every call.
     */
    public final mr4 serializer() {
        return ApiCardColumnSerializer.INSTANCE;
    }
}
