/*
 * Hands out the ItemSerializer singleton as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider14 {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
