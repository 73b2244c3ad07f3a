package unnamed;

public final class SerializerRegistry2 {

    /**
     * Always returns the same shared SerializerImpl instance, never a new one.
     */
    public final mr4 serializer() {
        return SerializerImpl.INSTANCE;
    }

    public SerializerRegistry2() {
    }

}
