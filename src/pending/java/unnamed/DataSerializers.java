/*
 * Returns the serializer stored in DataSerializer.a on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DataSerializers {
    public final KSerializer serializer() {
        return DataSerializer.a;
    }
}
