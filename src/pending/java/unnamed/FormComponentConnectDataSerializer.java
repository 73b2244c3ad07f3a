package unnamed;

public final class FormComponentConnectDataSerializer implements ChildSerializerProvider {
    public static final FormComponentConnectDataSerializer INSTANCE;
    private static final StructureDescriptor descriptor;

    static {
        FormComponentConnectDataSerializer INSTANCE2 = new FormComponentConnectDataSerializer();
        INSTANCE = INSTANCE2;
        // Element order here fixes indexes 0 and 1, which childSerializers, deserialize and
        // serialize all rely on.
        z27 serialDescriptor = new z27("com.evberio.bc4.feature.web.bridge.FormComponent.ConnectData", INSTANCE2, 2);
        serialDescriptor.j("submitButton", false);
        serialDescriptor.j("cancelButton", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final mr4[] childSerializers() {
        // Order must follow the descriptor indexes; the cancel button serializer is wrapped to
        // accept null.
        return new mr4[]{ButtonDataSerializer.INSTANCE, Zone.getNullable(ButtonDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(n62 decoder) {
        StructureDescriptor descriptor2 = getDescriptor();
        TypedValueReader beginStructure = decoder.b(descriptor2);
        Object obj = null;
        boolean z = true;
        // Bitmask of decoded fields: bit 1 for submitButton and bit 2 for cancelButton. Seeing
        // both gives 3; only the submit button gives 1.
        int i = 0;
        Object obj2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 ends the loop, so fields may arrive in any order.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj2 = beginStructure.decodeSerializableElement(descriptor2, 0, ButtonDataSerializer.INSTANCE, obj2);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0 or 1 is rejected.
                DecodingErrors.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                obj = beginStructure.decodeNullableSerializableElement(descriptor2, 1, ButtonDataSerializer.INSTANCE, obj);
                i |= 2;
            }
        }
        beginStructure.reset(descriptor2);
        // The mask is passed along with the values; a field never decoded arrives as null.
        return new FormComponentConnectData(i, (ButtonData) obj2, (ButtonData) obj);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(gy2 encoder, Object value) {
        FormComponentConnectData data = (FormComponentConnectData) value;
        StructureDescriptor descriptor2 = getDescriptor();
        StructureWriter output = encoder.b(descriptor2);
        ButtonDataSerializer buttonSerializer = ButtonDataSerializer.INSTANCE;
        ButtonData submitButton = data.submitButton;
        ButtonData cancelButton = data.cancelButton;
        // The submit button is always written, unlike the cancel button below.
        output.encodeSerializableElement(descriptor2, 0, buttonSerializer, submitButton);
        // The optional cancel button is written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor2) || cancelButton != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, buttonSerializer, cancelButton);
        }
        output.endStructure(descriptor2);
    }
}
