package unnamed;

public final class DataSerializers {
    /**
     * Returns the shared DataSerializer.a value on every call; nothing is built per call.
     */
    public final mr4 serializer() {
        return DataSerializer.a;
    }
}
