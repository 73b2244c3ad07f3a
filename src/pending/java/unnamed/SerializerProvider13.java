/*
 * Returns the serializer held by SerializableModel's lazy instance, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider13 {
    public final KSerializer serializer() {
        return (KSerializer)SerializableModel.lazyInstance().getValue();
    }
}
