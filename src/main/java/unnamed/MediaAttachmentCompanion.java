package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of MediaAttachment: hands out its serializer. */
public final class MediaAttachmentCompanion {
    public final KSerializer<MediaAttachment> serializer() {
        return MediaAttachmentSerializer.INSTANCE;
    }
}
