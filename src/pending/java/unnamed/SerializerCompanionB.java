package unnamed;

public final class SerializerCompanionB {

    public final TypeSerializer serializer() {
        return SignupResponseSerializer.INSTANCE;
    }

}
