/*
 * Decoder that also reads typed values, exposing its JSON format delegate and a JsonElement.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

public interface ViewSource extends Decoder, TypedValueReader {
    AbstractJsonFormat getDelegate();

    JsonElement getSurface();
}
