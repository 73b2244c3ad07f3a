/*
 * Decodes and encodes GroupMatches as a two-element structure and takes the list serializer from
 * slot 1 of GroupMatches.CHILD_SERIALIZERS. deserialize takes elements in whatever order the
 * decoder reports them and records each one in a bit mask, which the GroupMatches constructor
 * receives. serialize writes an element only when it differs from its assumed default or the
 * encoder asks for defaults.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for GroupMatches: forkable (0) and matches (1), both optional.
 */
public final class GroupMatchesSerializer implements GeneratedSerializer {
    public static final GroupMatchesSerializer INSTANCE = new GroupMatchesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final 2 is the element count, and each true flag marks its element optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.GroupMatches", INSTANCE, 2);
        desc.addElement("forkable", true);
        desc.addElement("matches", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) GroupMatches.CHILD_SERIALIZERS[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        KSerializer matchesSerializer = (KSerializer) GroupMatches.CHILD_SERIALIZERS[1].getValue();
        CompositeDecoder reader = decoder.beginStructure(desc);
        int seen = 0;
        boolean forkable = false;
        List matches = null;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                forkable = reader.decodeBooleanElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // The list decoded so far, or null, goes to the element serializer as the previous
                // value.
                matches = reader.decodeSerializableElement(desc, 1, matchesSerializer, matches);
                seen |= 2;
            } else {
                // Any other index fails decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(desc);
        return new GroupMatches(seen, forkable, matches);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GroupMatches groupMatches = (GroupMatches) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        // forkable is treated as defaulting to false: a false value is skipped unless the encoder
        // asks for defaults, for example when encodeDefaults is on.
        if (writer.shouldEncodeElementDefault(desc, 0) || groupMatches.forkable) {
            writer.encodeBooleanElement(desc, 0, groupMatches.forkable);
        }
        // An empty matches list is likewise left out; a non-empty one is always written.
        if (writer.shouldEncodeElementDefault(desc, 1) || !groupMatches.matches.isEmpty()) {
            writer.encodeSerializableElement(desc, 1, (KSerializer) GroupMatches.CHILD_SERIALIZERS[1].getValue(), groupMatches.matches);
        }
        writer.endStructure(desc);
    }
}
