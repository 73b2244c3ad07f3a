/*
 * Returns the one shared LexxyHighlightColorsDataSerializer instance for LexxyHighlightColorsData.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LexxyHighlightColorsDataCompanion {
    public final KSerializer serializer() {
        return LexxyHighlightColorsDataSerializer.INSTANCE;
    }
}
