package unnamed;

public final class SerializerProvider17 {

    public final KSerializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
