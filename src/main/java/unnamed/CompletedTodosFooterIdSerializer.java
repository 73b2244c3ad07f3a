/*
 * Encodes a CompletedTodosFooterId as a bare long through kotlinx.serialization's inline-class
 * support, so the output holds only the number. The shared INSTANCE and the single static
 * descriptor serve both directions: serialize unwraps the field and writes it, and deserialize
 * reads a long and wraps it again.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

public final class CompletedTodosFooterIdSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final CompletedTodosFooterIdSerializer INSTANCE;

    static {
        CompletedTodosFooterIdSerializer serializer = new CompletedTodosFooterIdSerializer();
        INSTANCE = serializer;
        InlineClassDescriptor serialClassDesc = new InlineClassDescriptor("com.evberio.bc4.feature.todos.model.CompletedTodosFooterId", serializer);
        // The descriptor has one required element, which matches the single LongSerializer that
        // childSerializers reports.
        serialClassDesc.addElement("value", false);
        descriptor = serialClassDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { LongSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // decodeInline gets the same descriptor that serialize passes to encodeInline, so both
        // directions agree on the shape.
        long value = decoder.decodeInline(descriptor).decodeLong();
        return new CompletedTodosFooterId(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompletedTodosFooterId id = (CompletedTodosFooterId) value;
        Encoder output = encoder.encodeInline(descriptor);
        // When encodeInline gives no encoder, the method returns without writing anything.
        if (output == null) return;
        output.encodeLong(id.value);
    }
}
