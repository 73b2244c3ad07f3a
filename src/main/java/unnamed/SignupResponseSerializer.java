/*
 * Reads and writes SignupResponse as a structure of six required elements: a long id, four strings
 * and a nested identity. Decoding loops over element indices in whatever order the input presents
 * them and records each one seen as a bit in a mask. Encoding always writes all six in index
 * order. The descriptor from the static block defines the names and indices both sides use, and
 * the identity part is delegated to its own serializer.
 */
package unnamed;

import com.evberio.bc4.library.auth.model.Identity;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SignupResponseSerializer implements GeneratedSerializer {
    public static final SignupResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public SignupResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows descriptor indices 0 to 5: id, name, product, href, app_href, identity.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, Identity.Companion.serializer()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        // Bit n is set when element n was read; for example, input with only id and href gives 1 |
        // 8 = 9.
        int seenFields = 0;
        long id = 0L;
        String name = null;
        String product = null;
        String href = null;
        String appHref = null;
        Identity identity = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);

        while(reading) {
            // A return of -1 means every present element has been read.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeLongElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    name = composite.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    product = composite.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    href = composite.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    appHref = composite.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    // The identity read so far is passed back as the previous value; it is null on
                    // first occurrence.
                    identity = composite.decodeSerializableElement(serialDescriptor, 5, Identity.Companion.serializer(), identity);
                    seenFields |= 32;
                    break;
                default:
                    // An unknown index throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDescriptor);
        // The mask goes with the values so the constructor can tell which ones came from input;
        // fields not seen keep the zero or null set above.
        return new SignupResponse(seenFields, id, name, product, href, appHref, identity);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SignupResponse response = (SignupResponse) value;
        // Throws NullPointerException on a null value before the structure is begun.
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Each field is written unconditionally, since none is marked optional.
        composite.encodeLongElement(serialDescriptor, 0, response.id);
        composite.encodeStringElement(serialDescriptor, 1, response.name);
        composite.encodeStringElement(serialDescriptor, 2, response.product);
        composite.encodeStringElement(serialDescriptor, 3, response.href);
        composite.encodeStringElement(serialDescriptor, 4, response.appHref);
        composite.encodeSerializableElement(serialDescriptor, 5, Identity.Companion.serializer(), response.identity);
        composite.endStructure(serialDescriptor);
    }

    static {
        SignupResponseSerializer instance = new SignupResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evberio.bc4.library.auth.model.SignupResponse", instance, 6);
        // Passing false marks each of the six elements as not optional.
        generated.addElement("id", false);
        generated.addElement("name", false);
        generated.addElement("product", false);
        generated.addElement("href", false);
        generated.addElement("app_href", false);
        generated.addElement("identity", false);
        descriptor = generated;
    }
}
