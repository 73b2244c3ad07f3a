package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

/**
 * What the image-viewer component's display message carries (DisplayData): the page's
 * attachments and the index of the one tapped. Both are optional: an empty list and 0.
 */
public final class ImageViewerPayload {
    public static final SerializerAccess2 Companion = new SerializerAccess2();
    /** Only the attachment list has a child serializer, made on first use. */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(MediaAttachmentSerializer.INSTANCE)), null};
    public final List<MediaAttachment> attachments;
    public final int index;

    public ImageViewerPayload(int mask, int index, List<MediaAttachment> attachments) {
        this.attachments = (mask & 1) == 0 ? CollectionsKt.emptyList() : attachments;
        this.index = (mask & 2) == 0 ? 0 : index;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ImageViewerPayload && this.attachments.equals(((ImageViewerPayload) other).attachments) && this.index == ((ImageViewerPayload) other).index);
    }

    @Override
    public final int hashCode() {
        return this.attachments.hashCode() * 31 + this.index;
    }

    @Override
    public final String toString() {
        return "DisplayData(attachments=" + this.attachments + ", index=" + this.index + ")";
    }
}
