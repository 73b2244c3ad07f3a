package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

/**
 * What the image-viewer component's display message carries (DisplayData): the page's
 * attachments (a) and the index of the one tapped (b). Both are optional: an empty list and 0.
 */
public final class ImageViewerPayload {
    public static final SerializerAccess2 Companion = new SerializerAccess2();
    /** Only the attachment list has a child serializer, made on first use. */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(MediaAttachmentSerializer.INSTANCE)), null};
    public final List<MediaAttachment> a;
    public final int b;

    public ImageViewerPayload(int mask, int index, List<MediaAttachment> attachments) {
        this.a = (mask & 1) == 0 ? CollectionsKt.emptyList() : attachments;
        this.b = (mask & 2) == 0 ? 0 : index;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ImageViewerPayload && this.a.equals(((ImageViewerPayload) other).a) && this.b == ((ImageViewerPayload) other).b);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode() * 31 + this.b;
    }

    @Override
    public final String toString() {
        return "DisplayData(attachments=" + this.a + ", index=" + this.b + ")";
    }
}
