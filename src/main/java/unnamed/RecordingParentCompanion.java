/*
 * Returns the shared RecordingParentSerializer instance as this companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordingParentCompanion {
    public final KSerializer serializer() {
        return RecordingParentSerializer.INSTANCE;
    }
}
