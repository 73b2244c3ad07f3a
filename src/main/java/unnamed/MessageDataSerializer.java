/*
 * Serializes and deserializes AvatarMessageData with kotlinx.serialization as a structure that
 * holds one required string element, personId. The static descriptor names the structure and its
 * single element, and every call shares it. childSerializers reports a string serializer for that
 * element. deserialize reads element indices until the decoder signals the end, rejects any index
 * other than 0, and then builds the object from a seen-bits mask and the decoded string. serialize
 * writes personId as element 0 between beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MessageDataSerializer implements GeneratedSerializer {

    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * passes it to the descriptor.
     */
    public static final MessageDataSerializer INSTANCE = new MessageDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.web.bridge.DisplayRichAvatarComponent.MessageData", INSTANCE, 1);
        // false marks personId as not optional, so the descriptor reports it as a required
        // element.
        pluginGeneratedSerialDescriptor.addElement("personId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Object personId = null;
        // Bit 0 records that personId was read, and the mask goes to the AvatarMessageData
        // constructor with the value; if the input has no element, the mask stays 0 and personId
        // stays null.
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns once no elements
            // remain in the structure.
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                personId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // If the input repeats personId, the later value overwrites the earlier one and
                // the mask stays at 1.
                seenMask = 1;
            }
        }
        // endStructure must come after the loop so the decoder can finish the structure it opened
        // in beginStructure.
        compositeDecoder.endStructure(serialDescriptor);
        return new AvatarMessageData(seenMask, (String) personId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Passing any type other than AvatarMessageData fails here with a ClassCastException.
        AvatarMessageData value = (AvatarMessageData) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.personId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
