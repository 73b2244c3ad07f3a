/*
 * Returns Audience's serializer, created by its lazy on first access.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AudienceCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Audience.getSerializer().getValue();
    }
}
