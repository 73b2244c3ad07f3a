/*
 * Returns the shared SerializerImpl singleton as the kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerRegistry2 {

    public final KSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }

    public SerializerRegistry2() {
    }

}
