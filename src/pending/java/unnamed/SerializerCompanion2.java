/*
 * Returns the shared RecordSerializer instance for kotlinx.serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    public final KSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
