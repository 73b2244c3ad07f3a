package unnamed;

public final class LogoAttachmentSerializerProvider {

    /**
     * Always returns the shared LogoAttachmentSerializer instance.
     */
    public final KSerializer serializer() {
        return LogoAttachmentSerializer.INSTANCE;
    }
}
