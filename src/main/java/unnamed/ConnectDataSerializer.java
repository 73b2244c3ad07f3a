/*
 * Kotlinx serializer for ReceivedMessageData, whose single optional, nullable string element is
 * named "uploadURL". A static block creates the singleton and its one-element descriptor. Decoding
 * reads element indices until the decoder reports the end, and records which elements it saw in a
 * bit mask that goes to the data constructor. Encoding skips a null uploadUrl unless the format
 * asks for defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConnectDataSerializer implements GeneratedSerializer<ReceivedMessageData> {
    /**
     * Created in the static block and also passed to the descriptor as its owning serializer.
     */
    public static final ConnectDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConnectDataSerializer connectDataSerializer = new ConnectDataSerializer();
        INSTANCE = connectDataSerializer;
        PluginGeneratedSerialDescriptor z = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.web.bridge.ChatComponent.ConnectData", connectDataSerializer, 1);
        // Marking the element optional lets input that lacks uploadURL decode without error.
        z.addElement("uploadURL", true);
        descriptor = z;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 of this array matches descriptor element 0, and the nullable wrapper allows an
        // explicit null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final ReceivedMessageData deserialize(Decoder decoder) {
        SerialDescriptor structureDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(structureDescriptor);
        String str = null;
        boolean z = true;
        // Bit mask of the elements seen: bit 0 is uploadURL. {"uploadURL":"x"} ends with i=1 and
        // str="x"; {} ends with i=0 and str=null.
        int i = 0;
        while (z) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            int index = b.decodeElementIndex(structureDescriptor);
            if (index != -1) {
                if (index == 0) {
                    str = b.decodeNullableSerializableElement(structureDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else {
                    // Any index other than 0 is rejected, because the descriptor declares only one
                    // element.
                    throw new UnknownFieldException(index);
                }
            } else {
                z = false;
            }
        }
        // Closes the structure opened above; it must follow the loop so that the decoder finishes
        // the object.
        b.endStructure(structureDescriptor);
        // The constructor receives the presence mask together with the value.
        return new ReceivedMessageData(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ReceivedMessageData value) {
        String uploadUrl = value.uploadUrl;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // A non-null uploadUrl is always written. A null one is written only when
        // output.shouldEncodeElementDefault(descriptor, 0) returns true.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || uploadUrl != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, uploadUrl);
        }
        output.endStructure(descriptor2);
    }
}
