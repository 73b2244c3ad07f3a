package unnamed;

/**
 * Serializer for AgendaOverdueSummary. Field index 0 is count and index 1 is id, in both the
 * descriptor and childSerializers.
 */
public final class OverdueSummarySerializer implements ChildSerializerProvider {
    public static final OverdueSummarySerializer INSTANCE;
    private static final cb8 descriptor;

    @Override
    public mr4[] childSerializers() {
        // This order must match the descriptor indices: count first, then id.
        return new mr4[]{IntFieldSerializer.INSTANCE, ProjectSerializer2.INSTANCE};
    }

    @Override
    public Object deserialize(n62 decoder) {
        cb8 elementDescriptor = getDescriptor();
        en1 input = decoder.b(elementDescriptor);
        // Bit 1 marks that count was read and bit 2 marks that id was read. For example, a payload
        // with only id gives 2.
        int presentFields = 0;
        int count = 0;

        long id;
        // The id stays 0 when the field is absent, and the presence mask lets the constructor tell
        // that case apart.
        id = 0L;

        for (boolean reading = true; reading; ) {
            int index = input.z(elementDescriptor);
            switch (index) {
                // Index -1 ends the read loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    count = input.m(elementDescriptor, 0);
                    presentFields |= 1;
                    break;
                case 1:
                    id = input.u(elementDescriptor, 1);
                    presentFields |= 2;
                    break;
                default:
                    SerializationExceptionThrower.throwUnknownField(index);
                    return null;
            }
        }

        input.a(elementDescriptor);
        // The constructor takes id before count, which is the reverse of the field order.
        return new AgendaOverdueSummary(presentFields, id, count);
    }

    @Override
    public cb8 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(gy2 encoder, Object value) {
        AgendaOverdueSummary summary = (AgendaOverdueSummary) value;
        // A null value throws NullPointerException here, before any output is opened.
        summary.getClass();
        cb8 elementDescriptor = descriptor;
        fn1 output = encoder.b(elementDescriptor);
        int count = summary.count;
        long id = summary.id;
        output.z(0, count, elementDescriptor);
        // The id is only written when it differs from its default value or defaults are encoded
        if (output.d(elementDescriptor) || id != -133452L) {
            output.f(elementDescriptor, 1, id);
        }
        output.a(elementDescriptor);
    }

    static {
        OverdueSummarySerializer serializer = new OverdueSummarySerializer();
        INSTANCE = serializer;
        z27 generatedDescriptor = new z27("overdue-summary", serializer, 2);
        generatedDescriptor.j("count", false);
        generatedDescriptor.j("id", true);
        descriptor = generatedDescriptor;
    }
}
