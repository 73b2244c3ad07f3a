package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ReceivedMessageData. Its single element, "uploadURL", is a nullable String.
 */
public final class ConnectDataSerializer implements ChildSerializerProvider {
    public static final ConnectDataSerializer INSTANCE;
    private static final StructureDescriptor descriptor;

    static {
        ConnectDataSerializer connectDataSerializer = new ConnectDataSerializer();
        INSTANCE = connectDataSerializer;
        PluginGeneratedSerialDescriptor z = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.web.bridge.ChatComponent.ConnectData", connectDataSerializer, 1);
        // Optional, so input without the key still decodes, leaving str null.
        z.addElement("uploadURL", true);
        descriptor = z;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{SerializerUtils.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        StructureDescriptor structureDescriptor = descriptor;
        TypedValueReader b = decoder.beginStructure(structureDescriptor);
        String str = null;
        boolean z = true;
        int i = 0;
        while (z) {
            // -1 marks the end of the structure. Elements may arrive in any order.
            int z2 = b.decodeElementIndex(structureDescriptor);
            if (z2 != -1) {
                if (z2 == 0) {
                    // The value read so far is passed in as the previous value.
                    str = (String) b.readGeneric(structureDescriptor, 0, StringSerializer.INSTANCE, str);
                    // Bit 0 of the mask records that element 0 was present. The mask goes to the
                    // ReceivedMessageData constructor.
                    i |= 1;
                } else {
                    SerializationExceptionThrower.throwUnknownIndex(z2);
                    return null;
                }
            } else {
                z = false;
            }
        }
        b.reset(structureDescriptor);
        return new ReceivedMessageData(i, str);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReceivedMessageData obj2 = (ReceivedMessageData) obj;
        String str = obj2.uploadUrl;
        StructureDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // A non-null uploadUrl is always written. A null one is written only when
        // output.d(descriptor) returns true.
        if (output.d(descriptor2) || str != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
        }
        output.endStructure(descriptor2);
    }
}
