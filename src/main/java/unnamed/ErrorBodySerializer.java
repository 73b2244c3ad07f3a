/*
 * Reads and writes ErrorBody values through kotlinx.serialization as a structure with two
 * optional, nullable string elements: status at index 0 and error at index 1. The descriptor is
 * built once in the static block and fixes that order, and childSerializers, deserialize and
 * serialize all address the elements by the same indices. Decoding accepts the elements in any
 * order the format reports them and passes a bit mask of the ones it saw to the ErrorBody
 * constructor. Encoding leaves out a null element unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ErrorBodySerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when it is handed to the
     * descriptor as its serializer.
     */
    public static final ErrorBodySerializer INSTANCE = new ErrorBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.api.ErrorBody", INSTANCE, 2);
        // The true flag marks each element optional, so input that lacks status or error still
        // decodes.
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("error", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ErrorBodySerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean readingFields = true;
        int bitMask0 = 0;
        String status = null;
        String error = null;

        while (readingFields) {
            // -1 signals the end of the structure, and the loop takes indices in whatever order
            // the format returns them.
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    readingFields = false;
                    break;
                case 0:
                    status = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, status);
                    // Bit 0 records status and bit 1 records error, so input holding only error
                    // yields mask 2.
                    bitMask0 |= 1;
                    break;
                case 1:
                    error = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, error);
                    bitMask0 |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        beginStructure.endStructure(descriptor);

        return new ErrorBody(bitMask0, status, error);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ErrorBody self = (ErrorBody) value;
        String error = self.error;
        String status = self.status;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // A null status is written only when the format wants defaults encoded.
        if (output.shouldEncodeElementDefault(desc, 0) || status != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, status);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || error != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, error);
        }
        output.endStructure(desc);
    }
}
