package unnamed;

public final class MaterializePendingAttachmentDataSerializer implements dp3 {
    public static final MaterializePendingAttachmentDataSerializer INSTANCE;
    private static final cb8 descriptor;

    static {
        MaterializePendingAttachmentDataSerializer instance = new MaterializePendingAttachmentDataSerializer();
        INSTANCE = instance;
        // Two elements, identifier at index 0 and json at index 1. These indexes must stay in step
        // with childSerializers, deserialize and serialize.
        z27 serialdescriptor = new z27("com.evberio.shared.library.lexxy.model.MaterializePendingAttachmentData", instance, 2);
        serialdescriptor.j("identifier", false);
        serialdescriptor.j("json", false);
        descriptor = serialdescriptor;
    }

    @Override
    public final mr4[] childSerializers() {
        // Same order as the element indexes: qx8.a for the String identifier, then p75.a for the
        // json object.
        return new mr4[] {
            qx8.a,
            p75.a
        };
    }

    @Override
    public final Object deserialize(n62 decoder) {
        en1 composite = decoder.b(descriptor);
        // Bit 0 marks identifier as read and bit 1 marks json. The mask is passed along with both
        // values.
        int mask = 0;
        String identifier = null;
        r75 jsonObject = null;
        boolean reading = true;
        while (reading) {
            int index = composite.z(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    identifier = composite.j(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The current jsonObject is passed back in; it is null unless json appeared
                    // earlier in this input.
                    jsonObject = (r75) composite.C(descriptor, 1, p75.a, jsonObject);
                    mask |= 2;
                    break;
                // Any index other than 0, 1 or -1 returns null instead of an object.
                default:
                    l63.a(index);
                    return null;
            }
        }
        composite.a(descriptor);
        return new MaterializePendingAttachmentData(mask, identifier, jsonObject);
    }

    @Override
    public final cb8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(gy2 encoder, Object obj) {
        MaterializePendingAttachmentData data = (MaterializePendingAttachmentData) obj;
        data.getClass();
        fn1 composite = encoder.b(descriptor);
        // Both elements are always written, in index order.
        composite.o(descriptor, 0, data.a);
        composite.j(descriptor, 1, p75.a, data.b);
        composite.a(descriptor);
    }
}
