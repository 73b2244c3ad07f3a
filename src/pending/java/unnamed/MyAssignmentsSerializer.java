package unnamed;

import java.util.List;

public final class MyAssignmentsSerializer implements ChildSerializerProvider {

    public final static MyAssignmentsSerializer INSTANCE;
    private final static StructureDescriptor descriptor;

// region [Initialization]

    static {
        MyAssignmentsSerializer serializer = new MyAssignmentsSerializer();
        INSTANCE = serializer;
        // Two elements, both optional; indexes 0 and 1 must match the reads in deserialize and the
        // writes in serialize.
        GeneratedStructureDescriptor generatedDescriptor = new GeneratedStructureDescriptor("com.evberio.shared.library.basecampsdk.generated.responses.MyAssignments", (ChildSerializerProvider)serializer, 2);
        generatedDescriptor.addElement("priorities", true);
        generatedDescriptor.addElement("non_priorities", true);
        descriptor = (StructureDescriptor)generatedDescriptor;
    }

// endregion [Initialization]

    public final Object deserialize(ValueDecoder decoder) {
        StructureDescriptor structure = descriptor;
        TypedValueReader reader = decoder.beginStructure(structure);
        LazyValue[] serializers = MyAssignments.serializers;
        List priorities = null;
        // Bit 1 records that priorities was read and bit 2 that non_priorities was, e.g. 3 when
        // both were present; the constructor receives this mask.
        int mask = 0;
        boolean reading = true;
        List nonPriorities = null;

        while(reading) {
            int index = reader.decodeElementIndex(structure);
            // -1 ends the structure; any index other than 0 or 1 is rejected and nothing is built.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    SerializationExceptionThrower.throwUnknownIndex(index);
                    return null;
                }

                // The value read so far is passed back in, so a repeated key hands the reader what
                // it already holds.
                nonPriorities = (List)reader.readObject(structure, 1, (ValueSerializer)serializers[1].getValue(), nonPriorities);
                mask |= 2;
            } else {
                priorities = (List)reader.readObject(structure, 0, (ValueSerializer)serializers[0].getValue(), priorities);
                mask |= 1;
            }
        }

        reader.reset(structure);
        return new MyAssignments(mask, priorities, nonPriorities);
    }

    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(ValueEncoder encoder, Object obj) {
        MyAssignments self = (MyAssignments) obj;
        self.getClass();
        List a = self.nonPriorities;
        List b = self.priorities;
        StructureDescriptor descriptor = MyAssignmentsSerializer.descriptor;
        StructureWriter compositeEncoder = encoder.beginStructure(descriptor);
        LazyValue[] serializers = MyAssignments.serializers;

        // priorities is written before non_priorities; a list equal to the empty list is left out
        // unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeDefault(descriptor) || !ComposeUtils.equalsNullSafe(b, CollectionUtils.emptyList())) {
            compositeEncoder.encodeSerializable(descriptor, 0, (ValueSerializer) serializers[0].getValue(), b);
        }
        if (compositeEncoder.shouldEncodeDefault(descriptor) || !ComposeUtils.equalsNullSafe(a, CollectionUtils.emptyList())) {
            compositeEncoder.encodeSerializable(descriptor, 1, (ValueSerializer) serializers[1].getValue(), a);
        }
        compositeEncoder.endStructure(descriptor);
    }

    public final ValueSerializer[] childSerializers() {
        LazyValue[] serializers = MyAssignments.serializers;
        return new ValueSerializer[]{(ValueSerializer) serializers[0].getValue(), (ValueSerializer) serializers[1].getValue()};
    }
}
