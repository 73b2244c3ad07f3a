/*
 * Converts ApiPerson to and from a three-element structure for kotlinx.serialization: a long id, a
 * string name, and an optional nullable avatar URL stored under the key avatar_url. The static
 * block builds the single INSTANCE and the shared descriptor, which every element call in
 * deserialize and serialize uses, so element indexes 0, 1 and 2 must stay in the order added
 * there. deserialize reads elements in whatever order the decoder reports them and passes a
 * bitmask of the ones it saw to the ApiPerson constructor. serialize always writes id and name,
 * and writes the avatar only under the condition noted there.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiPersonSerializer implements GeneratedSerializer {
    public static final ApiPersonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiPersonSerializer instance = new ApiPersonSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.todos.model.ApiPerson", instance, 3);
        serialdescriptor.addElement("id", false);
        serialdescriptor.addElement("name", false);
        // The true flag marks avatar_url as optional, so input may omit it; id and name are added
        // with false and are therefore required in the descriptor.
        serialdescriptor.addElement("avatar_url", true);
        descriptor = serialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order is LongSerializer.INSTANCE for id, StringSerializer.INSTANCE for name, and BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) for avatarUrl.
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[] {
            LongSerializer.INSTANCE,
            string,
            BuiltinSerializersKt.getNullable(string)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String avatarUrl = null;
        String name = null;
        boolean next = true;
        long id = 0;
        // Bit 1 marks id, bit 2 marks name and bit 4 marks avatar. For example, input holding only
        // id and name leaves mask at 3, and the constructor receives that mask with avatarUrl
        // still null.
        int mask = 0;
        while (next) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                // Index -1 is the decoder's end-of-structure signal, and it ends the loop.
                case -1:
                    next = false;
                    break;
                case 0:
                    id = composite.decodeLongElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = composite.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The current avatarUrl is passed as the previous value, so a repeated key is
                    // decoded with the earlier result available.
                    avatarUrl = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, avatarUrl);
                    mask |= 4;
                    break;
                default:
                    // Any index other than 0, 1, 2 or -1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure must follow the loop so the decoder can finish the object before the
        // ApiPerson is built from the collected values.
        composite.endStructure(descriptor);
        return new ApiPerson(mask, id, name, avatarUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiPerson person = (ApiPerson) obj;
        // Calling getClass on the cast object throws NullPointerException when obj is null, before
        // anything is written.
        person.getClass();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        long id = person.id;
        String avatarUrl = person.avatarUrl;
        composite.encodeLongElement(descriptor, 0, id);

        composite.encodeStringElement(descriptor, 1, person.name);
        // The optional avatar URL is written only when present or when defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 2) || avatarUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, avatarUrl);
        }

        composite.endStructure(descriptor);
    }
}
