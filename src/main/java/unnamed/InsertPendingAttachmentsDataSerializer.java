/*
 * Serializes InsertPendingAttachmentsData as a structure with one required element, attachments,
 * whose element serializer comes from the lazy array
 * InsertPendingAttachmentsData.childSerializers. The static block builds the single shared
 * INSTANCE and its descriptor once. deserialize reads indexed elements until the decoder reports
 * the end, and serialize writes the one element between a begin and end structure pair.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

public final class InsertPendingAttachmentsDataSerializer implements GeneratedSerializer {
    public static final InsertPendingAttachmentsDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        InsertPendingAttachmentsDataSerializer instance = new InsertPendingAttachmentsDataSerializer();
        INSTANCE = instance;
        // The descriptor is named by the model's fully qualified name and holds one element; the
        // false passed to addElement marks attachments as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.lexxy.model.InsertPendingAttachmentsData", instance, 1);
        serialDescriptor.addElement("attachments", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                (KSerializer) InsertPendingAttachmentsData.childSerializers[0].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = InsertPendingAttachmentsDataSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor2);
        Lazy[] childSerializers = InsertPendingAttachmentsData.childSerializers;
        int looping = 1;
        int seenFields = 0;
        List attachments = null;
        while (looping != 0) {
            // The value -1 is CompositeDecoder.DECODE_DONE and ends the loop, 0 is attachments,
            // and any other index is rejected with UnknownFieldException.
            int index = reader.decodeElementIndex(descriptor2);
            if (index == -1) {
                looping = 0;
            } else if (index == 0) {
                // Passing the previous attachments value as the last argument lets the decoder
                // combine it with a repeated occurrence of the element instead of losing it.
                attachments = reader.decodeSerializableElement(descriptor2, 0, (KSerializer) childSerializers[0].getValue(), attachments);
                // seenFields bit 1 records that attachments was present. If it never appears,
                // seenFields stays 0 and attachments stays null.
                seenFields = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(descriptor2);
        return new InsertPendingAttachmentsData(seenFields, attachments);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        InsertPendingAttachmentsData data = (InsertPendingAttachmentsData) value;
        // getClass() acts as a null check, so a null value throws NullPointerException before any
        // structure is started.
        data.getClass();
        SerialDescriptor descriptor = InsertPendingAttachmentsDataSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        // Index 0 is written with the same lazy child serializer that deserialize reads with,
        // which keeps the two directions in step.
        writer.encodeSerializableElement(descriptor, 0, (KSerializer) InsertPendingAttachmentsData.childSerializers[0].getValue(), data.attachments);
        writer.endStructure(descriptor);
    }
}
