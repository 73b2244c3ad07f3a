package unnamed;

public final class SerializerProvider11 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final mr4 serializer() {
        return ApiTodoSetSerializer.INSTANCE;
    }
}
