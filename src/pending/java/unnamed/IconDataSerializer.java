package unnamed;

/**
 * Serializer with a single element at index 0; that index must match both the case in deserialize
 * and the index written in serialize.
 */
public final class IconDataSerializer implements dp3 {
    public static final IconDataSerializer INSTANCE;
    private static final cb8 descriptor;

    static {
        IconDataSerializer instance = new IconDataSerializer();
        INSTANCE = instance;
        z27 serialdescriptor = new z27("com.evberio.bc4.feature.web.bridge.ButtonsComponent.IconData", instance, 1);
        serialdescriptor.j("url", false);
        descriptor = serialdescriptor;
    }

    @Override
    public final mr4[] childSerializers() {
        return new mr4[] {
            qx8.a
        };
    }

    @Override
    public final Object deserialize(n62 decoder) {
        en1 composite = decoder.b(descriptor);
        String url = null;
        // Bit 0 records that url was read. The mask is passed to IconData with url, so an absent
        // field leaves the bit clear and url null.
        int mask = 0;
        boolean reading = true;
        // Reads elements in whatever order the decoder yields them until the index is -1. Any
        // other unknown index returns null instead of an IconData.
        while (reading) {
            int index = composite.z(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    url = composite.j(descriptor, 0);
                    mask |= 1;
                    break;
                default:
                    l63.a(index);
                    return null;
            }
        }
        composite.a(descriptor);
        return new IconData(mask, url);
    }

    @Override
    public final cb8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(gy2 encoder, Object obj) {
        IconData data = (IconData) obj;
        data.getClass();
        fn1 composite = encoder.b(descriptor);
        composite.o(descriptor, 0, data.a);
        composite.a(descriptor);
    }
}
