package unnamed;

public final class ProviderSerializer {
    /**
     * Every call returns the same shared serializer instance, never a new one.
     */
    public final mr4 serializer() {
        return ProviderSerializer$$serializer.INSTANCE;
    }
}
