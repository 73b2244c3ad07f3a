/*
 * Wraps a ValueCodec so that JSON null maps to Java null in both directions; every other value
 * goes to the delegate.
 */
package unnamed;

public final class NullSafeTypeAdapter extends ValueCodec {

    public final ValueCodec delegate;

    public NullSafeTypeAdapter(ValueCodec delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object decode(JsonInput reader) {
        Object value;
        // A null token is consumed with nextNull so the reader moves past it, and the delegate
        // never sees it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            value = null;
        } else {
            value = this.delegate.decode(reader);
        }

        return value;
    }

    @Override
    public final void encode(JsonOutput writer, Object value) {
        if (value == null) {
            writer.nullValue();
        } else {
            this.delegate.encode(writer, value);
        }
    }

    @Override
    public final String toString() {
        // The text is the delegate's toString followed by ".nullSafe()".
        return this.delegate + ".nullSafe()";
    }
}
