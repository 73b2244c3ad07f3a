/*
 * Returns the single ApiCardSerializer instance whenever serializer() is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiCardCompanion {
    public final KSerializer serializer() {
        return ApiCardSerializer.INSTANCE;
    }
}
