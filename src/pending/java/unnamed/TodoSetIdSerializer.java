package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class TodoSetIdSerializer implements KSerializer {
    public static final TodoSetIdSerializer INSTANCE = new TodoSetIdSerializer();
    /**
     * The id is described as a single primitive long, not as a structure with named fields.
     */
    public static final PrimitiveSerialDescriptor TODO_SET_ID_DESCRIPTOR =
            UiHelpers2.registerSerializer("TodoSetId", PrimitiveKind.LONG);

    @Override
    public final Object deserialize(Decoder decoder) {
        ParentIdCompanion companion = ParentId.Companion;
        long value = decoder.decodeLong();
        companion.getClass();
        return new TodoSetId(value);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return TODO_SET_ID_DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not a ParentId throws ClassCastException before anything is encoded.
        IdValue id = (ParentId) obj;
        id.getClass();
        encoder.encodeLong(id.getValue());
    }
}
