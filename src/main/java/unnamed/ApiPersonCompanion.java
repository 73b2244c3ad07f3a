/*
 * Returns the single ApiPersonSerializer instance whenever serializer() is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiPersonCompanion {
    public final KSerializer serializer() {
        return ApiPersonSerializer.INSTANCE;
    }
}
