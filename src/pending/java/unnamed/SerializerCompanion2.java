package unnamed;

public final class SerializerCompanion2 {
    /**
     * Holds no state and always returns the same RecordSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
