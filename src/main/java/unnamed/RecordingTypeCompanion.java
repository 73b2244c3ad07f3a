/*
 * Returns the shared RecordingTypeSerializer instance as this companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordingTypeCompanion {
    public final KSerializer serializer() {
        return RecordingTypeSerializer.INSTANCE;
    }
}
