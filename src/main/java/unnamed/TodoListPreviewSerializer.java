/*
 * Converts ApiTodoListPreview to and from a kotlinx.serialization structure of seven named
 * elements. The static block creates the shared instance and a descriptor in which only
 * plain_text_description is optional. serialize writes six elements every time, and writes the
 * description only when it is non-null or defaults are requested. deserialize takes element
 * indices in whatever order the decoder yields them, stores each value, sets one bit per index,
 * and passes the mask with the values to the ApiTodoListPreview constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TodoListPreviewSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created first in the static block so the descriptor can be given it.
     */
    public static final TodoListPreviewSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TodoListPreviewSerializer todoListPreviewSerializer = new TodoListPreviewSerializer();
        INSTANCE = todoListPreviewSerializer;
        // Indices follow addElement order: id 0, title 1, plain_text_description 2, completed 3,
        // completed_ratio 4, app_url 5, url 6; serialize and deserialize hard-code these numbers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.todos.model.ApiTodoListPreview", todoListPreviewSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("plain_text_description", true);
        pluginGeneratedSerialDescriptor.addElement("completed", false);
        pluginGeneratedSerialDescriptor.addElement("completed_ratio", false);
        pluginGeneratedSerialDescriptor.addElement("app_url", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only index 2, the description, is wrapped with BuiltinSerializersKt.getNullable, matching the one optional element
        // and the one nullable value written.
        KSerializer stringSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{TodoNodeIdSerializer.instance, StringSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiTodoListPreview self = (ApiTodoListPreview) value;
        // A value of any other type fails the cast; a null value passes the cast and then throws
        // NullPointerException here, before beginStructure.
        self.getClass();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        SerialDescriptor serialDesc = descriptor;
        TodoNodeIdSerializer todoNodeIdSerializer = TodoNodeIdSerializer.instance;
        // The description field is written as "plain_text_description". completedRatio is a String
        // and is written with encodeStringElement, like the other text elements.
        ValueWrapper valueWrapper = self.id;
        String description = self.description;
        output.encodeSerializableElement(serialDesc, 0, todoNodeIdSerializer, valueWrapper);
        output.encodeStringElement(descriptor, 1, self.title);
        // Tests self.description directly, the same value already read into description; e.g. a
        // null description with defaults off leaves index 2 out of the output.
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.description != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
        }
        // Indices 3 to 6 are written on every call, with no null check.
        output.encodeBooleanElement(descriptor, 3, self.completed);
        output.encodeStringElement(descriptor, 4, self.completedRatio);
        output.encodeStringElement(descriptor, 5, self.appUrl);
        output.encodeStringElement(descriptor, 6, self.url);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean reading = true;
        // Bits 1 to 64 mark indices 0 to 6; e.g. input lacking only plain_text_description gives
        // 1+2+8+16+32+64 = 123.
        int bitMask = 0;
        // An element that never arrives leaves its local at false or null, with its bit clear.
        boolean completed = false;
        ValueWrapper valueWrapper = null;
        String title = null;
        String description = null;
        String completedRatio = null;
        String appUrl = null;
        String url = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    valueWrapper = (ValueWrapper) input.decodeSerializableElement(serialDesc, 0, TodoNodeIdSerializer.instance, valueWrapper);
                    bitMask |= 1;
                    break;
                case 1:
                    title = input.decodeStringElement(serialDesc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    // An explicit null description still sets bit 4, so the mask tells null apart
                    // from absent.
                    description = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, description);
                    bitMask |= 4;
                    break;
                case 3:
                    completed = input.decodeBooleanElement(serialDesc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    completedRatio = input.decodeStringElement(serialDesc, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    appUrl = input.decodeStringElement(serialDesc, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    url = input.decodeStringElement(serialDesc, 6);
                    bitMask |= 64;
                    break;
                default:
                    // Any index outside -1 to 6 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // Arguments follow index order after the mask, so the constructor can see which of the
        // seven indices were read.
        return new ApiTodoListPreview(bitMask, valueWrapper, title, description, completed, completedRatio, appUrl, url);
    }

}
