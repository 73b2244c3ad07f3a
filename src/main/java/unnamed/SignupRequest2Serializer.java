/*
 * Encodes and decodes SignupRequest2 as a one-element structure. serialize writes company_name,
 * and deserialize loops over element indices until the decoder reports the end, then passes a bit
 * mask of the elements it read to the SignupRequest2 constructor. The static block builds the
 * shared instance and its descriptor, which every method reads.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for SignupRequest2 (an existing customer's new account): one required element,
 * company_name.
 */
public final class SignupRequest2Serializer implements GeneratedSerializer {
    public static final SignupRequest2Serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit 0 is set once company_name is read; the mask goes to the constructor along with the
        // value.
        int seenFields = 0;
        String companyName = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE: no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    companyName = composite.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                // Only index 0 exists, so any other index stops decoding with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new SignupRequest2(seenFields, companyName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SignupRequest2 request = (SignupRequest2) value;
        // getClass() on the cast value throws NullPointerException for a null value before any
        // output starts.
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, request.companyName);
        composite.endStructure(serialDescriptor);
    }

    static {
        SignupRequest2Serializer instance = new SignupRequest2Serializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.login.model.SignupRequest", instance, 1);
        // false marks company_name as required in the descriptor.
        generated.addElement("company_name", false);
        descriptor = generated;
    }
}
