/*
 * Every serializer() call returns the single ToggleAttributeDataSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ToggleAttributeDataSerializer.INSTANCE;
    }
}
