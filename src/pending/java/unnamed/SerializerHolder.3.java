/*
 * Exposes one accessor returning the shared SerializerInstance singleton as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer serializer() {
        return SerializerInstance.INSTANCE;
    }
}
