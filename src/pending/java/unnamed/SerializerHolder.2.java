/*
 * Returns the shared KSerializer held in il5.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return il5.a;
    }
}
