/*
 * Hands kotlinx serialization the single ErrorBodySerializer instance for ErrorBody.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ErrorBodyCompanion {
    public final KSerializer serializer() {
        return ErrorBodySerializer.INSTANCE;
    }
}
