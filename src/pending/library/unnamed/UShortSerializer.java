/*
 * Serializes UnsignedShort through an inline descriptor named "kotlin.UShort". Encoding passes the
 * wrapped value to the encoder obtained for that descriptor, and decoding wraps the decoder's
 * value in a new UnsignedShort.
 */
package unnamed;

public final class UShortSerializer implements mr4 {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineTypeDescriptor descriptor = InlineDescriptors.create(bh8.a, "kotlin.UShort");

    @Override
    public final Object deserialize(n62 decoder) {
        return new UnsignedShort(decoder.l(descriptor).s());
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(gy2 encoder, Object obj) {
        // Casting obj means that any other type throws ClassCastException.
        encoder.h(descriptor).v(((UnsignedShort) obj).value);
    }
}
