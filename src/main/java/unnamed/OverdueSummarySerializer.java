/*
 * Reads and writes AgendaOverdueSummary as a two-element structure named overdue-summary, where
 * element 0 is the int count and element 1 is the long id. Decoding loops over the element indices
 * the decoder reports and records which were seen in a bitmask. It hands that mask to the
 * summary's constructor. Encoding always writes count, and writes id only under the condition
 * noted there. The static block builds INSTANCE and the descriptor together, and the element order
 * there must match the indices used in both methods.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OverdueSummarySerializer implements GeneratedSerializer {
    public static final OverdueSummarySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(elementDescriptor);
        // Bit 1 means count was read and bit 2 means id was read; for example, input holding only
        // count yields 1, and input holding both yields 3.
        int presentFields = 0;
        int count = 0;

        long id;
        // Left at 0 when id is absent; the mask passed alongside records that it was not read.
        id = 0L;

        for (boolean reading = true; reading; ) {
            int index = input.decodeElementIndex(elementDescriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    count = input.decodeIntElement(elementDescriptor, 0);
                    presentFields |= 1;
                    break;
                case 1:
                    id = input.decodeLongElement(elementDescriptor, 1);
                    presentFields |= 2;
                    break;
                // Any index beyond the two declared elements aborts decoding.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(elementDescriptor);
        return new AgendaOverdueSummary(presentFields, id, count);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AgendaOverdueSummary summary = (AgendaOverdueSummary) value;
        summary.getClass();
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(elementDescriptor);
        int count = summary.count;
        long id = summary.id;
        output.encodeIntElement(elementDescriptor, 0, count);
        // The id is only written when it differs from its default value or defaults are encoded
        if (output.shouldEncodeElementDefault(elementDescriptor, 1) || id != -133452L) {
            output.encodeLongElement(elementDescriptor, 1, id);
        }
        output.endStructure(elementDescriptor);
    }

    static {
        OverdueSummarySerializer serializer = new OverdueSummarySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("overdue-summary", serializer, 2);
        generatedDescriptor.addElement("count", false);
        // The true flag marks id as optional, which matches the conditional write in serialize.
        generatedDescriptor.addElement("id", true);
        descriptor = generatedDescriptor;
    }
}
