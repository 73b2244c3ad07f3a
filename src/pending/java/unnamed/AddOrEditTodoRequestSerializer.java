package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * Indices 0 to 4 must agree across the descriptor, childSerializers, deserialize and serialize.
 */
public final class AddOrEditTodoRequestSerializer implements FieldSerializer {
    public static final AddOrEditTodoRequestSerializer INSTANCE = new AddOrEditTodoRequestSerializer();
    private static final DescriptorInfo descriptor;

    static {
        // The count of 5 must equal the number of addElement calls; true marks description, due_on
        // and assignee_ids as optional.
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.evberio.bc4.feature.todos.model.ApiAddOrEditTodoRequest", INSTANCE, 5);
        builder.addElement("content", false);
        builder.addElement("description", true);
        builder.addElement("due_on", true);
        builder.addElement("assignee_ids", true);
        builder.addElement("notify", false);
        descriptor = builder;
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        // Only index 3 uses the request class's lazily created serializer; the other slots use
        // fixed codecs.
        LazyValue[] serializers = ApiAddOrEditTodoRequest.lazySerializers;
        Object[] result = new TypeSerializer[5];
        StringCodec stringCodec = StringCodec.INSTANCE;
        result[0] = stringCodec;
        result[1] = Serializers.nullable(stringCodec);
        result[2] = Serializers.nullable(LocalDateCodec.INSTANCE);
        result[3] = serializers[3].getValue();
        result[4] = BooleanCodec.INSTANCE;
        return (TypeSerializer[]) result;
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        DescriptorInfo descriptor = AddOrEditTodoRequestSerializer.descriptor;
        StructureReader reader = decoder.begin(descriptor);
        LazyValue[] serializers = ApiAddOrEditTodoRequest.lazySerializers;
        boolean reading = true;
        // Bit i is set when element i is read, e.g. reading only content and notify gives 1 | 0x10
        // = 0x11, passed to the constructor.
        int seen = 0;
        boolean notify = false;
        String content = null;
        String description = null;
        LocalDate dueOn = null;
        List assigneeIds = null;
        while (reading) {
            int index = reader.nextIndex(descriptor);
            // -1 ends the structure; any index outside 0 to 4 goes to unknownIndex, and the method
            // returns null if that call returns.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                content = reader.readString(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                description = (String) reader.readNullable(descriptor, 1, StringCodec.INSTANCE, description);
                seen |= 2;
            } else if (index == 2) {
                dueOn = (LocalDate) reader.readNullable(descriptor, 2, LocalDateCodec.INSTANCE, dueOn);
                seen |= 4;
            } else if (index == 3) {
                assigneeIds = (List) reader.readSerializable(descriptor, 3, (TypeSerializer) serializers[3].getValue(), assigneeIds);
                seen |= 8;
            } else if (index == 4) {
                notify = reader.readBoolean(descriptor, 4);
                seen |= 0x10;
            } else {
                FieldErrors.unknownIndex(index);
                return null;
            }
        }
        reader.end(descriptor);
        return new ApiAddOrEditTodoRequest(seen, content, description, dueOn, assigneeIds, notify);
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(OutputEncoder encoder, Object value) {
        ApiAddOrEditTodoRequest request = (ApiAddOrEditTodoRequest) value;
        request.getClass();
        DescriptorInfo descriptor = AddOrEditTodoRequestSerializer.descriptor;
        StructureWriter writer = encoder.begin(descriptor);
        LazyValue[] serializers = ApiAddOrEditTodoRequest.lazySerializers;
        String content = request.content;
        List assigneeIds = request.assigneeIds;
        LocalDate dueOn = request.dueOn;
        String description = request.description;
        // content and notify are always written; only the three optional elements can be omitted.
        writer.writeString(descriptor, 0, content);
        // Optional fields are written only when they differ from their defaults.
        if (writer.shouldEncodeDefaults(descriptor) || description != null) {
            writer.writeNullable(descriptor, 1, StringCodec.INSTANCE, description);
        }
        if (writer.shouldEncodeDefaults(descriptor) || dueOn != null) {
            writer.writeNullable(descriptor, 2, LocalDateCodec.INSTANCE, dueOn);
        }
        // An assignee list equal to the empty list is omitted unless defaults are encoded.
        if (writer.shouldEncodeDefaults(descriptor) || !ComposeUtils.equalsNullSafe(assigneeIds, CollectionUtils.emptyList())) {
            writer.writeSerializable(descriptor, 3, (TypeSerializer) serializers[3].getValue(), assigneeIds);
        }
        writer.writeBoolean(descriptor, 4, request.notify);
        writer.end(descriptor);
    }
}
