/*
 * Returns the shared ProjectSerializer instance as the KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion {
    public final KSerializer serializer() {
        return ProjectSerializer.INSTANCE;
    }
}
