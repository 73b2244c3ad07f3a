/*
 * Maps SignupRequest to and from a six-element structure. deserialize takes elements in whatever
 * order the decoder yields their indices, keeps each one in a local and a mask bit, and builds the
 * request once the decoder signals the end. serialize writes the six fields straight from the
 * object. childSerializers lists the element serializers in descriptor order, so it has to change
 * together with the descriptor built in the static block.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for SignupRequest with six required elements in descriptor order: oauth_client_id,
 * email_address, consent_granted, password, full_name, company_name.
 */
public final class SignupRequestSerializer implements GeneratedSerializer {
    public static final SignupRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // Index 2 is consent_granted, hence BooleanSerializer between the string serializers; the
        // array order matches the addElement order.
        return new KSerializer[]{string, string, BooleanSerializer.INSTANCE, string, string, string};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit i is set when element i is read; SignupRequest throws unless all six are set.
        int seenFields = 0;
        String oauthClientId = null;
        String emailAddress = null;
        // Starts false; bit 4 of the mask, not this value, tells whether consent_granted was read.
        boolean consentGranted = false;
        String password = null;
        String fullName = null;
        String companyName = null;
        boolean reading = true;
        while (reading) {
            // Each turn asks for the next element index; a repeated key overwrites the local and
            // sets the same bit again.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    oauthClientId = composite.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    emailAddress = composite.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    consentGranted = composite.decodeBooleanElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    password = composite.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    fullName = composite.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    companyName = composite.decodeStringElement(serialDescriptor, 5);
                    seenFields |= 32;
                    break;
                // Indices outside 0 to 5 raise UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // With every element read the mask is 63 (0b111111); input lacking email_address and
        // password gives 63 - 2 - 8 = 53.
        return new SignupRequest(seenFields, oauthClientId, emailAddress, consentGranted, password, fullName, companyName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SignupRequest request = (SignupRequest) value;
        // getClass() throws NullPointerException for a null value before the structure is begun.
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Every element is required, so each one is always written, in descriptor order.
        composite.encodeStringElement(serialDescriptor, 0, request.oauthClientId);
        composite.encodeStringElement(serialDescriptor, 1, request.emailAddress);
        composite.encodeBooleanElement(serialDescriptor, 2, request.consentGranted);
        composite.encodeStringElement(serialDescriptor, 3, request.password);
        composite.encodeStringElement(serialDescriptor, 4, request.fullName);
        composite.encodeStringElement(serialDescriptor, 5, request.companyName);
        composite.endStructure(serialDescriptor);
    }

    static {
        SignupRequestSerializer instance = new SignupRequestSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.signup.model.SignupRequest", instance, 6);
        // The names given to addElement are the keys JSON uses, so renaming one changes what the
        // server receives.
        generated.addElement("oauth_client_id", false);
        generated.addElement("email_address", false);
        generated.addElement("consent_granted", false);
        generated.addElement("password", false);
        generated.addElement("full_name", false);
        // false on each addElement makes that element required; there are six of them, matching
        // the 6 passed to the descriptor.
        generated.addElement("company_name", false);
        descriptor = generated;
    }
}
