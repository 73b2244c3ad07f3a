package unnamed;

/**
 * A decoder that also exposes its JSON format and current element.
 */
public interface ViewSource extends Decoder, TypedValueReader {
    AbstractJsonFormat getDelegate();

    JsonElement getSurface();
}
