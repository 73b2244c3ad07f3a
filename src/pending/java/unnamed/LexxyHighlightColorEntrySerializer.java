package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LexxyHighlightColorEntrySerializer implements ChildSerializerProvider {
    public static final LexxyHighlightColorEntrySerializer INSTANCE;
    private static final StructureDescriptor descriptor;

    static {
        LexxyHighlightColorEntrySerializer lexxyHighlightColorEntrySerializer = new LexxyHighlightColorEntrySerializer();
        INSTANCE = lexxyHighlightColorEntrySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.lexxy.model.LexxyHighlightColorEntry", lexxyHighlightColorEntrySerializer, 2);
        pluginGeneratedSerialDescriptor.j("name", false);
        pluginGeneratedSerialDescriptor.j("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        StructureDescriptor structureDescriptor = descriptor;
        TypedValueReader reader = decoder.b(structureDescriptor);
        String str = null;
        String str2 = null;
        // Records the fields that were read: bit 1 for name and bit 2 for value. Both present
        // gives 3, which is passed to the entry's constructor.
        int i = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.nextIndex(structureDescriptor);
            // -1 means there are no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                str = reader.readString(structureDescriptor, 0);
                i |= 1;
            } else if (index != 1) {
                // An unknown index is reported; if reporting returns, null is the result and end
                // is never called.
                SerializationExceptionThrower.reportUnknownIndex(index);
                return null;
            } else {
                str2 = reader.readString(structureDescriptor, 1);
                i |= 2;
            }
        }
        reader.end(structureDescriptor);
        return new LexxyHighlightColorEntry(i, str, str2);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LexxyHighlightColorEntry entry = (LexxyHighlightColorEntry) obj;
        entry.getClass();
        StructureDescriptor structureDescriptor = descriptor;
        CompositeEncoder composite = encoder.b(structureDescriptor);
        // Fields are written in descriptor order, index 0 then index 1, matching what deserialize
        // expects.
        composite.o(structureDescriptor, 0, entry.name);
        composite.o(structureDescriptor, 1, entry.value);
        composite.a(structureDescriptor);
    }
}
