/*
 * Returns the shared CreatorSerializer instance as the serializer this companion exposes.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CreatorCompanion {
    public final KSerializer serializer() {
        return CreatorSerializer.INSTANCE;
    }
}
