/*
 * Encodes and decodes VoiceRecordingStateChangeData with kotlinx.serialization as a structure of
 * one required element, "state", written and read through VoiceRecordingStateSerializer. The
 * descriptor and the single INSTANCE are built once in the static block. Both directions open the
 * structure with beginStructure, handle the element, then close it with endStructure.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VoiceRecordingStateChangeDataSerializer implements GeneratedSerializer<VoiceRecordingStateChangeData> {
    public static final VoiceRecordingStateChangeDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VoiceRecordingStateChangeDataSerializer serializer = new VoiceRecordingStateChangeDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.lexxy.model.VoiceRecordingStateChangeData", serializer, 1);
        // false marks the element as not optional; index 0 in both directions refers to it.
        generatedDescriptor.addElement("state", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{VoiceRecordingStateSerializer.INSTANCE};
    }

    @Override
    public final VoiceRecordingStateChangeData deserialize(Decoder decoder) {
        Object state = null;
        int seenMask = 0;
        SerialDescriptor descriptor = VoiceRecordingStateChangeDataSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;

        // decodeElementIndex returns -1 once the structure is exhausted, ending the loop; any
        // index other than 0 throws UnknownFieldException.
        while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed in, so a repeated "state" element is decoded
                    // with the earlier one as its old value; bit 0 of seenMask records that it
                    // arrived.
                    state = composite.decodeSerializableElement(descriptor, 0, VoiceRecordingStateSerializer.INSTANCE, state);
                    seenMask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        // If "state" never arrived, state is still null and seenMask 0, and both go to the
        // constructor as they are.
        return new VoiceRecordingStateChangeData(seenMask, (VoiceRecordingState)state);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, VoiceRecordingStateChangeData value) {
        VoiceRecordingStateChangeData data = value;
        SerialDescriptor descriptor = VoiceRecordingStateChangeDataSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, VoiceRecordingStateSerializer.INSTANCE, data.state);
        composite.endStructure(descriptor);
    }
}
