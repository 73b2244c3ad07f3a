package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;

public final class TodoSetIdSerializer implements KSerializer {
    public static final TodoSetIdSerializer INSTANCE = new TodoSetIdSerializer();
    public static final SerialDescriptor TODO_SET_ID_DESCRIPTOR =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("TodoSetId", PrimitiveKind.LONG.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        ParentIdCompanion companion = ParentId.Companion;
        long value = decoder.decodeLong();
        companion.getClass();
        return new TodoSetId(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TODO_SET_ID_DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for values that are not a ParentId, and getClass
        // rejects null with NullPointerException.
        ParentId id = (ParentId) obj;
        id.getClass();
        encoder.encodeLong(id.getValue());
    }
}
