/*
 * Serializer that reads and writes PendingAttachmentData as a structure of four elements:
 * identifier, filename, filesize and contentType. The static descriptor fixes the element names
 * and indices. childSerializers, deserialize and serialize all use that same index order. Decoding
 * collects fields in whatever order the decoder reports them and records which ones arrived in a
 * bit mask.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for PendingAttachmentData.
 */
public final class PendingAttachmentSerializer implements GeneratedSerializer {
    public static final PendingAttachmentSerializer INSTANCE = new PendingAttachmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Four elements, each added with optional set to false; their indices 0 to 3 are the
        // numbers used by every decode and encode call below.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.lexxy.model.PendingAttachmentData", INSTANCE, 4);
        pluginDescriptor.addElement("identifier", false);
        pluginDescriptor.addElement("filename", false);
        pluginDescriptor.addElement("filesize", false);
        pluginDescriptor.addElement("contentType", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: string, string, long, string for elements 0
        // to 3.
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = PendingAttachmentSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        boolean reading = true;
        long filesize = 0L;
        String identifier = null;
        String filename = null;
        String contentType = null;
        // One bit per element index, 1 shifted left by the index; reading only identifier and
        // filesize leaves mask = 0x1 | 0x4 = 0x5.
        int mask = 0;
        while (reading) {
            // The decoder may return indices in any order; -1 means no elements remain, which ends
            // the loop.
            final int elementIndex = reader.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    identifier = reader.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                    break;
                }
                case 1: {
                    filename = reader.decodeStringElement(descriptor, 1);
                    mask |= 0x2;
                    break;
                }
                case 2: {
                    filesize = reader.decodeLongElement(descriptor, 2);
                    mask |= 0x4;
                    break;
                }
                case 3: {
                    contentType = reader.decodeStringElement(descriptor, 3);
                    mask |= 0x8;
                    break;
                }
                // Any index outside 0 to 3 aborts decoding with UnknownFieldException instead of
                // skipping the field.
                default: {
                    throw new UnknownFieldException(elementIndex);
                }
            }
        }
        // endStructure must follow the last read, before the object is built.
        reader.endStructure(descriptor);
        // Fields that never arrived are passed as null, or as 0 for filesize, together with the
        // mask of the ones that did.
        return new PendingAttachmentData(mask, filesize, identifier, filename, contentType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PendingAttachmentSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // A value of any other type fails here with ClassCastException, and a null value fails on
        // the next line.
        final PendingAttachmentData self = (PendingAttachmentData) value;
        self.getClass();
        final SerialDescriptor descriptor = PendingAttachmentSerializer.descriptor;
        final CompositeEncoder structure = encoder.beginStructure(descriptor);
        // Every element is written each time, in index order, so the output always has all four
        // fields.
        structure.encodeStringElement(descriptor, 0, self.identifier);
        structure.encodeStringElement(descriptor, 1, self.filename);
        structure.encodeLongElement(descriptor, 2, self.filesize);
        structure.encodeStringElement(descriptor, 3, self.contentType);
        structure.endStructure(descriptor);
    }
}
