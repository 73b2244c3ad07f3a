/*
 * serializer() returns SerializerRegistry.INSTANCE, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
    public final KSerializer serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
