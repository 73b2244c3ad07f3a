/*
 * Returns the single ApiCardColumnSerializer instance whenever serializer() is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiCardColumnCompanion {
    public final KSerializer serializer() {
        return ApiCardColumnSerializer.INSTANCE;
    }
}
