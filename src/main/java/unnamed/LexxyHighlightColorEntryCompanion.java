/*
 * Returns the one shared LexxyHighlightColorEntrySerializer instance as LexxyHighlightColorEntry's
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LexxyHighlightColorEntryCompanion {
    public final KSerializer serializer() {
        return LexxyHighlightColorEntrySerializer.INSTANCE;
    }
}
