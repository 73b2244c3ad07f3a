/*
 * Serializer for InvokeActionData with a single string element, "action". deserialize reads
 * element indexes until the decoder signals the end, then builds the object from the collected
 * value plus a bitmask of seen fields; serialize writes that one string back in the same
 * structure. The static INSTANCE and descriptor are created together, and the descriptor is built
 * with this instance as its serializer.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class InvokeActionDataSerializer implements GeneratedSerializer {
    public static final InvokeActionDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        InvokeActionDataSerializer invokeActionDataSerializer =
                new InvokeActionDataSerializer();
        INSTANCE = invokeActionDataSerializer;

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.evberio.shared.library.lexxy.model.InvokeActionData", invokeActionDataSerializer, 1);
        // The false argument marks "action" as not optional.
        pluginGeneratedSerialDescriptor.addElement("action", false);

        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per descriptor element, in index order: index 0 is a string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor structureDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(structureDescriptor);
        boolean reading = true;
        // action stays null and seenFields stays 0 if the input has no "action" entry, e.g. an
        // empty object.
        String action = null;
        int seenFields = 0;
        while (reading) {
            int index = reader.decodeElementIndex(structureDescriptor);
            // -1 ends the structure; 0 is the only known index, and any other throws
            // UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                action = reader.decodeStringElement(structureDescriptor, 0);
                // Bit 0 records that element 0 arrived; a repeated "action" overwrites the earlier
                // value.
                seenFields = 1;
            }
        }
        reader.endStructure(structureDescriptor);
        // The bitmask and the possibly null action go to the InvokeActionData constructor
        // together.
        return new InvokeActionData(seenFields, action);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InvokeActionData value = (InvokeActionData) obj;
        SerialDescriptor structureDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(structureDescriptor);
        // Writes element 0 between begin and end, matching the single index deserialize accepts.
        composite.encodeStringElement(structureDescriptor, 0, value.action);
        composite.endStructure(structureDescriptor);
    }
}
