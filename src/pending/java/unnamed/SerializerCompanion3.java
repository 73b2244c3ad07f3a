package unnamed;

public final class SerializerCompanion3 {

    /**
     * Always returns the shared HeySerializer instance, never a new one.
     */
    public final ElementSerializer serializer() {
        return HeySerializer.INSTANCE;
    }

}
