/*
 * Reads and writes a media attachment as three elements in descriptor order: downloadURL as a
 * plain string, previewURL and caption as nullable strings. deserialize loops over the element
 * indices the decoder reports in any order and records a bit for each. It hands the values and
 * that mask to the MediaAttachment constructor. serialize always writes downloadURL.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for an attachment the image-viewer component sends: downloadURL (required),
 * previewURL and caption (optional).
 */
public final class MediaAttachmentSerializer implements GeneratedSerializer<MediaAttachment> {
    public static final MediaAttachmentSerializer INSTANCE = new MediaAttachmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the path of the nested attachment class, and 3 is the element count.
        // The second argument of addElement marks an element as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.web.bridge.ImageViewerComponent.Attachment", INSTANCE, 3);
        serialDescriptor.addElement("downloadURL", false);
        serialDescriptor.addElement("previewURL", true);
        serialDescriptor.addElement("caption", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The order here must match descriptor indices 0 to 2.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final MediaAttachment deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String downloadUrl = null;
        String previewUrl = null;
        String caption = null;
        // One bit per element read: 1 downloadURL, 2 previewURL, 4 caption.
        int mask = 0;
        boolean reading = true;
        // decodeElementIndex returns -1 when the structure ends. Any index outside 0 to 2 throws
        // UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    downloadUrl = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The previous value is passed along. An explicit null sets previewUrl to null
                    // but still sets its bit.
                    previewUrl = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, previewUrl);
                    mask |= 2;
                    break;
                case 2:
                    caption = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, caption);
                    mask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Input with only downloadURL and caption gives mask 1 | 4 = 5, leaving previewUrl null.
        return new MediaAttachment(downloadUrl, previewUrl, caption, mask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, MediaAttachment value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // downloadURL is written unconditionally, as element 0.
        composite.encodeStringElement(descriptor, 0, value.downloadUrl);
        // The optional elements are written when set or when defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.previewUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.previewUrl);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.caption != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.caption);
        }
        // endStructure closes the object after the optional elements.
        composite.endStructure(descriptor);
    }
}
