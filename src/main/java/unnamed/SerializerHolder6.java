package unnamed;

public final class SerializerHolder6 {
    public SerializerHolder6() {
    }

    public final KSerializer serializer() {
        return MyAssignmentsParentSerializer.INSTANCE;
    }
}
