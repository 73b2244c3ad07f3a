/*
 * Exposes serializer(), which returns the singleton LexxyHighlightInfoSerializer.INSTANCE on every
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProjectSerializerCompanion {
    public final KSerializer serializer() {
        return LexxyHighlightInfoSerializer.INSTANCE;
    }
}
