/*
 * Returns the shared RecordingModelSerializer instance as this companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordingCompanion {
    public final KSerializer serializer() {
        return RecordingModelSerializer.INSTANCE;
    }
}
