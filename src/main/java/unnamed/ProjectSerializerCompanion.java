package unnamed;

public final class ProjectSerializerCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return LexxyHighlightInfoSerializer.INSTANCE;
    }
}
