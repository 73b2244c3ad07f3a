/*
 * Converts a two-string entry to and from kotlinx.serialization structures. It uses one shared
 * descriptor whose element order, 0 for name and 1 for value, fixes the indexes used by
 * deserialize, serialize and childSerializers. deserialize accepts fields in whatever order the
 * decoder yields them and records which ones arrived in a bit mask that it hands to the entry's
 * constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LexxyHighlightColorEntrySerializer implements GeneratedSerializer {
    public static final LexxyHighlightColorEntrySerializer INSTANCE;
    /**
     * Built once in the static block; getDescriptor, deserialize and serialize all use this
     * instance, so element indexes stay consistent.
     */
    private static final SerialDescriptor descriptor;

    static {
        LexxyHighlightColorEntrySerializer lexxyHighlightColorEntrySerializer = new LexxyHighlightColorEntrySerializer();
        INSTANCE = lexxyHighlightColorEntrySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.lexxy.model.LexxyHighlightColorEntry", lexxyHighlightColorEntrySerializer, 2);
        // The false flag marks the element as not optional, for both name and value.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position matches element index, so both elements are read and written as strings.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor structureDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(structureDescriptor);
        String name = null;
        String value = null;
        // Bit 1 is set when name is read and bit 2 when value is read; with both present the mask
        // is 3, and with only value it is 2 while name stays null.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(structureDescriptor);
            // -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = reader.decodeStringElement(structureDescriptor, 0);
                seenMask |= 1;
            } else if (index != 1) {
                // An unknown index throws UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                value = reader.decodeStringElement(structureDescriptor, 1);
                seenMask |= 2;
            }
        }
        reader.endStructure(structureDescriptor);
        return new LexxyHighlightColorEntry(seenMask, name, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LexxyHighlightColorEntry entry = (LexxyHighlightColorEntry) obj;
        // Dereferences the cast entry so that a null argument throws before the structure is
        // begun.
        entry.getClass();
        SerialDescriptor structureDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(structureDescriptor);
        composite.encodeStringElement(structureDescriptor, 0, entry.name);
        composite.encodeStringElement(structureDescriptor, 1, entry.value);
        composite.endStructure(structureDescriptor);
    }
}
