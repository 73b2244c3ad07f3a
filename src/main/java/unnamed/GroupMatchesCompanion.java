/*
 * Hands out the single shared GroupMatchesSerializer instance for GroupMatches.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GroupMatchesCompanion {
    public final KSerializer serializer() {
        return GroupMatchesSerializer.INSTANCE;
    }
}
