/*
 * Converts ApiAddOrEditTodoRequest to and from a kotlinx.serialization structure of five elements:
 * content, description, due_on, assignee_ids and notify. The descriptor is built once in the
 * static block and shared by childSerializers, deserialize and serialize. Their element indices 0
 * to 4 must stay in the same order as the addElement calls. Decoding takes elements in whatever
 * order the decoder reports them and records which ones arrived in a bitmask passed to the request
 * constructor. Encoding always writes content and notify, and writes the other three only when
 * needed.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.time.LocalDate;
import java.util.List;

public final class AddOrEditTodoRequestSerializer implements GeneratedSerializer {
    public static final AddOrEditTodoRequestSerializer INSTANCE = new AddOrEditTodoRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks description, due_on and assignee_ids as optional; content and notify
        // are required.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.todos.model.ApiAddOrEditTodoRequest", INSTANCE, 5);
        builder.addElement("content", false);
        builder.addElement("description", true);
        builder.addElement("due_on", true);
        builder.addElement("assignee_ids", true);
        builder.addElement("notify", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 3 takes its serializer from slot 3 of the request class's lazy array, resolved
        // by getValue; the others are fixed here, with the two optional scalars wrapped as
        // nullable.
        Lazy[] serializers = ApiAddOrEditTodoRequest.lazySerializers;
        Object[] result = new KSerializer[5];
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        result[0] = stringCodec;
        result[1] = BuiltinSerializersKt.getNullable(stringCodec);
        result[2] = BuiltinSerializersKt.getNullable(LocalDateCodec.INSTANCE);
        result[3] = serializers[3].getValue();
        result[4] = BooleanSerializer.INSTANCE;
        return (KSerializer[]) result;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AddOrEditTodoRequestSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        Lazy[] serializers = ApiAddOrEditTodoRequest.lazySerializers;
        boolean reading = true;
        // Bit i of seen is set once element i is read; for input holding only content and notify
        // it ends as 1 | 0x10 = 17.
        int seen = 0;
        boolean notify = false;
        String content = null;
        String description = null;
        LocalDate dueOn = null;
        List assigneeIds = null;
        while (reading) {
            int index = reader.decodeElementIndex(descriptor);
            // An unknown index throws UnknownFieldException.
            if (index == -1) {
                // -1 means the decoder has no more elements, and clearing reading ends the loop.
                reading = false;
            } else if (index == 0) {
                content = reader.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The value read so far is passed as the previous value, so the decoder receives
                // it if the element appears twice.
                description = reader.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
                seen |= 2;
            } else if (index == 2) {
                dueOn = reader.decodeNullableSerializableElement(descriptor, 2, LocalDateCodec.INSTANCE, dueOn);
                seen |= 4;
            } else if (index == 3) {
                assigneeIds = reader.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), assigneeIds);
                seen |= 8;
            } else if (index == 4) {
                notify = reader.decodeBooleanElement(descriptor, 4);
                seen |= 0x10;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop finishes, closing the structure opened by
        // beginStructure.
        reader.endStructure(descriptor);
        return new ApiAddOrEditTodoRequest(seen, content, description, dueOn, assigneeIds, notify);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiAddOrEditTodoRequest request = (ApiAddOrEditTodoRequest) value;
        // getClass throws NullPointerException for a null value before anything is written.
        request.getClass();
        SerialDescriptor descriptor = AddOrEditTodoRequestSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        Lazy[] serializers = ApiAddOrEditTodoRequest.lazySerializers;
        String content = request.content;
        List assigneeIds = request.assigneeIds;
        LocalDate dueOn = request.dueOn;
        String description = request.description;
        writer.encodeStringElement(descriptor, 0, content);
        // Optional fields are written only when they differ from their defaults.
        if (writer.shouldEncodeElementDefault(descriptor, 1) || description != null) {
            writer.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 2) || dueOn != null) {
            writer.encodeNullableSerializableElement(descriptor, 2, LocalDateCodec.INSTANCE, dueOn);
        }
        // The list is compared by equality with an empty list, so an empty assignee list is left
        // out unless the encoder asks for defaults.
        if (writer.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(assigneeIds, CollectionsKt.emptyList())) {
            writer.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), assigneeIds);
        }
        // notify is required, so it is written unconditionally after the optional elements.
        writer.encodeBooleanElement(descriptor, 4, request.notify);
        writer.endStructure(descriptor);
    }
}
