package unnamed;

import java.util.List;

public final class InsertPendingAttachmentsDataSerializer implements ChildSerializerProvider {
    public static final InsertPendingAttachmentsDataSerializer INSTANCE;
    private static final StructureDescriptor descriptor;

    static {
        InsertPendingAttachmentsDataSerializer instance = new InsertPendingAttachmentsDataSerializer();
        INSTANCE = instance;
        // The element count of 1 matches the single attachments field, encoded at index 0.
        z27 serialDescriptor = new z27("com.evberio.shared.library.lexxy.model.InsertPendingAttachmentsData", instance, 1);
        serialDescriptor.j("attachments", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final mr4[] childSerializers() {
        // Uses the same lazily created list serializer as deserialize and serialize, so all three
        // stay consistent.
        return new mr4[]{
                (mr4) InsertPendingAttachmentsData.serializers[0].getValue()
        };
    }

    @Override
    public final Object deserialize(n62 decoder) {
        StructureDescriptor descriptor2 = InsertPendingAttachmentsDataSerializer.descriptor;
        TypedValueReader reader = decoder.b(descriptor2);
        LazyValue[] childSerializers = InsertPendingAttachmentsData.serializers;
        int looping = 1;
        int seenFields = 0;
        List list = null;
        // Reads element indices until -1 ends the structure. Index 0 may repeat, and each read
        // gets the previous list to build on.
        while (looping != 0) {
            int index = reader.countFields(descriptor2);
            if (index == -1) {
                looping = 0;
            } else if (index == 0) {
                list = (List) reader.readObject(descriptor2, 0, (mr4) childSerializers[0].getValue(), list);
                // seenFields bit 1 records that attachments was present. If it never appears,
                // seenFields stays 0 and list stays null.
                seenFields = 1;
            } else {
                // Any index other than 0 throws, and the structure is left open.
                SerializationExceptionThrower.throwUnknownIndex(index);
                return null;
            }
        }
        reader.reset(descriptor2);
        return new InsertPendingAttachmentsData(seenFields, list);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(gy2 encoder, Object value) {
        InsertPendingAttachmentsData data = (InsertPendingAttachmentsData) value;
        data.getClass();
        StructureDescriptor descriptor = InsertPendingAttachmentsDataSerializer.descriptor;
        TypedValueWriter writer = encoder.b(descriptor);
        writer.writeObject(descriptor, 0, (mr4) InsertPendingAttachmentsData.serializers[0].getValue(), data.attachments);
        writer.finish(descriptor);
    }
}
