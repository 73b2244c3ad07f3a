/*
 * Serializes short values for kotlinx.serialization: one shared instance reports a primitive
 * descriptor named "kotlin.Short", decodes through the decoder and encodes any Number after
 * narrowing it to a short.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    /**
     * The descriptor is static, so every call to getDescriptor returns this same object.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.s();
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Any Number is accepted and narrowed by shortValue, so 40000 is written as -25536.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        short shortValue = ((Number) obj).shortValue();
        encoder.encodeShort(shortValue);
    }
}
