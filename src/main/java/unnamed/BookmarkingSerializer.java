/*
 * Reads and writes a Bookmarking as a structure with one element, recording, and hands that
 * element to RecordingSerializer.instance. deserialize records in seen which elements arrived and
 * leaves the required-field check to the Bookmarking constructor. serialize always writes the
 * recording.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for Bookmarking: one required element, the recording.
 */
public final class BookmarkingSerializer implements GeneratedSerializer {
    public static final BookmarkingSerializer INSTANCE = new BookmarkingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.basecampsdk.generated.responses.Bookmarking", INSTANCE, 1);
        // false marks the element as required, matching the check on bit 1 in Bookmarking's
        // constructor.
        desc.addElement("recording", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position 0 in this array lines up with element index 0 in the descriptor.
        return new KSerializer[]{RecordingSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        int seen = 0;
        BookmarkingRecording recording = null;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal; any index other than 0 is rejected as
            // an unknown field.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed as the previous value in case the element
                // repeats; seen gets bit 1 either way.
                recording = reader.decodeSerializableElement(desc, 0, RecordingSerializer.instance, recording);
                seen |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(desc);
        // An object without a recording element reaches the constructor with seen 0 and fails
        // there.
        return new Bookmarking(seen, recording);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Bookmarking bookmarking = (Bookmarking) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        writer.encodeSerializableElement(desc, 0, RecordingSerializer.instance, bookmarking.recording);
        writer.endStructure(desc);
    }
}
