package unnamed;

public final class SerializableCompanion {
    /**
     * Every call returns the same ProjectSerializer.INSTANCE.
     */
    public final mr4 serializer() {
        return ProjectSerializer.INSTANCE;
    }
}
