/*
 * Hands out the shared SearchResultSerializer instance for SearchResult values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SearchResultCompanion {
    public final KSerializer serializer() {
        return SearchResultSerializer.INSTANCE;
    }
}
