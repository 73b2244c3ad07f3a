/*
 * Reads and writes a search result's project with kotlinx.serialization: a required long id and a
 * required string name. INSTANCE is set by its field initializer, which Java runs before the
 * static block, so the descriptor can take it as its owner.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of Bucket2 (a search result's project): element 0 is id, 1 is name.
 */
public final class Bucket2Serializer implements GeneratedSerializer {
    public static final Bucket2Serializer INSTANCE = new Bucket2Serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated =
                new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.search.model.Bucket", INSTANCE, 2);
        generated.addElement("id", false);
        generated.addElement("name", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Child serializers follow element order: long for id, string for name.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = Bucket2Serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // seen records which elements arrived, bit 1 for id and bit 2 for name. id and name keep 0
        // and null until they are read.
        int seen = 0;
        long id = 0;
        String name = null;
        boolean reading = true;
        while (reading) {
            int element = input.decodeElementIndex(descriptor);
            // Elements may arrive in any order. -1 ends the loop, and an index outside 0..1 throws
            // UnknownFieldException.
            switch (element) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        input.endStructure(descriptor);
        // The constructor takes name first, then the seen mask, then id, which is not the element
        // order. A full read passes seen = 3.
        return new Bucket2(name, seen, id);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Bucket2 bucket = (Bucket2) value;
        SerialDescriptor descriptor = Bucket2Serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Both elements are always written, id then name, matching descriptor indices 0 and 1.
        output.encodeLongElement(descriptor, 0, bucket.id);
        output.encodeStringElement(descriptor, 1, bucket.name);
        output.endStructure(descriptor);
    }
}
