package unnamed;

public final class ErrorBodySerializer implements PluginSerializer {
    public static final ErrorBodySerializer INSTANCE = new ErrorBodySerializer();
    private static final DescriptorInfo descriptor;

    static {
        // Elements are declared in index order, status 0 and error 1. The child serializers,
        // decoder and encoder all rely on that order.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.evberio.shared.library.origin.api.ErrorBody", INSTANCE, 2);
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("error", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Both elements are nullable strings, listed in element-index order.
        return new ValueSerializer[]{SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        DescriptorInfo descriptor = ErrorBodySerializer.descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean readingFields = true;
        // Bit 0 marks status as read and bit 1 marks error. For example, a body with only error
        // gives a mask of 2.
        int bitMask0 = 0;
        String status = null;
        String error = null;

        while (readingFields) {
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                // -1 ends the loop. Any index other than 0 or 1 goes to unknownIndex.
                case -1:
                    readingFields = false;
                    break;
                case 0:
                    // The previous value is passed in, so a repeated element is decoded with the
                    // earlier one as its old value.
                    status = (String) beginStructure.decodeNullableElement(descriptor, 0, StringValueSerializer.INSTANCE, status);
                    bitMask0 |= 1;
                    break;
                case 1:
                    error = (String) beginStructure.decodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, error);
                    bitMask0 |= 2;
                    break;
                default:
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }

        beginStructure.endStructure(descriptor);

        return new ErrorBody(bitMask0, status, error);
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ErrorBody self = (ErrorBody) value;
        String error = self.error;
        String status = self.status;
        DescriptorInfo desc = descriptor;
        StructureEncoder output = encoder.beginStructure(desc);
        // A null field is written only when the encoder asks for defaults. Non-null fields are
        // always written.
        if (output.shouldEncodeDefaults(desc) || status != null) {
            output.encodeNullableElement(desc, 0, StringValueSerializer.INSTANCE, status);
        }
        if (output.shouldEncodeDefaults(desc) || error != null) {
            output.encodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, error);
        }
        output.endStructure(desc);
    }
}
