/*
 * Gives callers HeldSerializer.instance through an instance method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder10 {
    public final KSerializer serializer() {
        return HeldSerializer.instance;
    }
}
