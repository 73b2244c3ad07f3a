/*
 * Returns the shared RecordingTypesSerializer instance as this companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordingTypesCompanion {
    public final KSerializer serializer() {
        return RecordingTypesSerializer.INSTANCE;
    }
}
