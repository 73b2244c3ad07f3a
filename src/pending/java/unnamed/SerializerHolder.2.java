package unnamed;

public final class SerializerHolder {
    /**
     * Every call returns the same static il5.a reference.
     */
    public final mr4 serializer() {
        return il5.a;
    }
}
