/*
 * Converts a value into a request body. It encodes the value through the ValueCodec into an
 * in-memory buffer, reads every buffered byte back out, and pairs those bytes with a media type
 * parsed once from the JSON UTF-8 content type string.
 */
package unnamed;

public final class JsonRequestBodyConverter implements iu1 {

    static {
        MediaTypeCompanion e = ResultMode.COMPANION;
        mediaType = hs3.h0("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(ValueCodec jsonEncoder) {
        serializer = jsonEncoder;
    }

    @Override
    public final Object convert(Object obj) {
        BufferSource buffer = new BufferSource();
        ValueWriter writer = new ValueWriter(buffer);
        serializer.encode(writer, obj);
        jv0 bytes = buffer.readByteString(buffer.size);
        int marker = ContentConstants.MARKER;
        bytes.getClass();
        return new xq7(mediaType, bytes);
    }

    public final ValueCodec serializer;
    public static final ResultMode mediaType;
}
