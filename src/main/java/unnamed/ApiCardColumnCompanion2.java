/*
 * Exposes ApiCardColumnSerializer.INSTANCE as the serializer through one accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiCardColumnCompanion2 {
    public final KSerializer serializer() {
        return ApiCardColumnSerializer.INSTANCE;
    }
}
