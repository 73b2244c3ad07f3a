/*
 * Returns the shared ReadingSerializer instance as this companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReadingCompanion {
    public final KSerializer serializer() {
        return ReadingSerializer.INSTANCE;
    }
}
