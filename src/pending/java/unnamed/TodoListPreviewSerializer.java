package unnamed;

/**
 * Serializer for ApiTodoListPreview. Indices 0 to 6 must agree across the static block,
 * childSerializers, serialize and deserialize.
 */
public final class TodoListPreviewSerializer implements dp3 {
    public static final TodoListPreviewSerializer INSTANCE;
    private static final cb8 descriptor;

    static {
        TodoListPreviewSerializer todoListPreviewSerializer = new TodoListPreviewSerializer();
        INSTANCE = todoListPreviewSerializer;
        // There are seven elements, indexed in call order. Only plain_text_description is
        // optional.
        z27 pluginGeneratedSerialDescriptor = new z27("com.evberio.bc4.feature.todos.model.ApiTodoListPreview", todoListPreviewSerializer, 7);
        pluginGeneratedSerialDescriptor.j("id", false);
        pluginGeneratedSerialDescriptor.j("title", false);
        pluginGeneratedSerialDescriptor.j("plain_text_description", true);
        pluginGeneratedSerialDescriptor.j("completed", false);
        pluginGeneratedSerialDescriptor.j("completed_ratio", false);
        pluginGeneratedSerialDescriptor.j("app_url", false);
        pluginGeneratedSerialDescriptor.j("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final mr4[] childSerializers() {
        // Only index 2, the description, is wrapped with ls3.E, matching the one optional element
        // and the one nullable value written.
        mr4 stringSerializer = ls3.E(qx8.a);
        return new mr4[]{TodoNodeIdSerializer.instance, qx8.a, stringSerializer, yk0.a, qx8.a, qx8.a, qx8.a};
    }

    @Override
    public final cb8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(gy2 encoder, Object value) {
        gy2 encoder2 = encoder;
        ApiTodoListPreview self = (ApiTodoListPreview) value;
        self.getClass();
        fn1 output = encoder2.b(descriptor);
        cb8 serialDesc = descriptor;
        TodoNodeIdSerializer todoNodeIdSerializer = TodoNodeIdSerializer.instance;
        // The description field is written as "plain_text_description". completedRatio is a String
        // and is written with o, like the other text elements.
        ValueWrapper valueWrapper = self.id;
        String str = self.description;
        output.j(serialDesc, 0, todoNodeIdSerializer, valueWrapper);
        output.o(descriptor, 1, self.title);
        // Every element other than the description is written unconditionally.
        if (output.d(descriptor) || self.description != null) {
            output.p(descriptor, 2, qx8.a, str);
        }
        output.i(descriptor, 3, self.completed);
        output.o(descriptor, 4, self.completedRatio);
        output.o(descriptor, 5, self.appUrl);
        output.o(descriptor, 6, self.url);
        output.a(serialDesc);
    }

    @Override
    public final Object deserialize(n62 decoder) {
        cb8 serialDesc = descriptor;
        en1 input = decoder.b(serialDesc);
        boolean reading = true;
        // For example, reading all seven elements gives 0x7F = 127, and reading all but the
        // description gives 123.
        int bitMask = 0;
        // Stays false when "completed" is absent. The mask tells the constructor whether it was
        // read.
        boolean completed = false;
        ValueWrapper valueWrapper = null;
        String title = null;
        String description = null;
        String completedRatio = null;
        String appUrl = null;
        String url = null;
        while (reading) {
            int index = input.z(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    valueWrapper = (ValueWrapper) input.C(serialDesc, 0, TodoNodeIdSerializer.instance, valueWrapper);
                    bitMask |= 1;
                    break;
                case 1:
                    title = input.j(serialDesc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    description = (String) input.p(serialDesc, 2, qx8.a, description);
                    bitMask |= 4;
                    break;
                case 3:
                    completed = input.H(serialDesc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    completedRatio = input.j(serialDesc, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    appUrl = input.j(serialDesc, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    url = input.j(serialDesc, 6);
                    bitMask |= 64;
                    break;
                default:
                    SerializationExceptionThrower.throwUnknownIndex(index);
                    return null;
            }
        }
        input.a(serialDesc);
        return new ApiTodoListPreview(bitMask, valueWrapper, title, description, completed, completedRatio, appUrl, url);
    }

}
