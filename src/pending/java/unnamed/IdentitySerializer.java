/*
 * Converts IdentityValue objects to and from kotlinx.serialization formats through a shared
 * INSTANCE and a four-element descriptor: email_address, first_name, last_name and oauth2.
 * deserialize collects elements in any order into locals and a bit mask, then builds an
 * IdentityValue. serialize writes email_address on every call and the other three only when
 * non-null or when the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class IdentitySerializer implements GeneratedSerializer {
    public static final IdentitySerializer INSTANCE = new IdentitySerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor: index 0 (email) is a plain StringSerializer, and the other
        // three are nullable, with index 3 using AuthResponseSerializer.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AuthResponseSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = IdentitySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean running = true;
        // Bits 1, 2, 4 and 8 mark elements 0 to 3 as read; for example, input with only email and
        // last name gives 1 | 4 = 5.
        int mask = 0;
        String emailAddress = null;
        String firstName = null;
        String lastName = null;
        AuthResponse authResponse = null;
        while (running) {
            int index = input.decodeElementIndex(descriptor);
            // The nested checks act as a switch on index: -1 ends the loop, 0 to 3 each decode one
            // element, and anything else throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            authResponse = (AuthResponse) input.decodeNullableSerializableElement(descriptor, 3, AuthResponseSerializer.INSTANCE, authResponse);
                            mask |= 8;
                        } else {
                            lastName = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lastName);
                            mask |= 4;
                        }
                    } else {
                        firstName = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, firstName);
                        mask |= 2;
                    }
                } else {
                    // Email uses decodeStringElement, a non-null read, because it is the one
                    // required element.
                    emailAddress = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                }
            } else {
                running = false;
            }
        }
        input.endStructure(descriptor);
        // Arguments follow index order after the mask; a repeated element keeps only its last read
        // value.
        return new IdentityValue(mask, emailAddress, firstName, lastName, authResponse);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IdentityValue identity = (IdentityValue) value;
        SerialDescriptor descriptor = IdentitySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String emailAddress = identity.emailAddress;
        // The field for element 3 is named oauth2, the same as its serial name.
        AuthResponse authResponse = identity.oauth2;
        String lastName = identity.lastName;
        String firstName = identity.firstName;
        // Written with no condition because email_address is declared non-optional.
        output.encodeStringElement(descriptor, 0, emailAddress);
        // Optional elements are skipped when null unless shouldEncodeElementDefault returns true
        // for that index.
        if (output.shouldEncodeElementDefault(descriptor, 1) || firstName != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, firstName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || lastName != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lastName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || authResponse != null) {
            output.encodeNullableSerializableElement(descriptor, 3, AuthResponseSerializer.INSTANCE, authResponse);
        }
        output.endStructure(descriptor);
    }

    static {
        // Element order here fixes the indices 0 to 3 used above; only email_address is added as
        // non-optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.library.auth.model.Identity", INSTANCE, 4);
        generatedDescriptor.addElement("email_address", false);
        generatedDescriptor.addElement("first_name", true);
        generatedDescriptor.addElement("last_name", true);
        generatedDescriptor.addElement("oauth2", true);
        descriptor = generatedDescriptor;
    }
}
