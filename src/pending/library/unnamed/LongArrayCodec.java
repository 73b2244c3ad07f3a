/*
 * Serializes UnsignedLongArray values as a sequence of inline elements, each written and read as a
 * plain long. Decoding appends into a growable LongArrayBuilder that newBuilder creates. Encoding
 * walks the array's backing storage.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class LongArrayCodec extends PrimitiveArrayCodec {
    public static final LongArrayCodec INSTANCE = new LongArrayCodec(UnsignedLongSerializer.INSTANCE);

    public LongArrayCodec(KSerializer ksSerializer) {
        super(ksSerializer);
    }

    @Override
    public final int sizeOf(Object array) {
        // The size is the length of the backing long array.
        return ((UnsignedLongArray) array).storage.length;
    }

    @Override
    public final void readElement(TypedValueReader reader, int index, Object builder) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) builder;
        long value = reader.decodeInlineElement(this.descriptor, index).decodeLong();
        // Growing the buffer before the write keeps position inside it. Position then advances by
        // one, so elements land in the order they are decoded.
        CharBufferBase.ensureCapacity(longArrayBuilder);
        longArrayBuilder.buffer[longArrayBuilder.position++] = value;
    }

    @Override
    public final CharBufferBase newBuilder() {
        // Starts empty with room for ten elements.
        long[] buffer = new long[10];
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        longArrayBuilder.buffer = buffer;
        longArrayBuilder.position = 0;
        return longArrayBuilder;
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object array, int size) {
        long[] values = ((UnsignedLongArray) array).storage;
        // Only the first size elements are written, so size must not exceed the storage length.
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeInlineElement(this.descriptor, index).encodeLong(values[index]);
        }
    }
}
