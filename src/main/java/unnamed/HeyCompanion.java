/*
 * Returns the shared HeySerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HeyCompanion {

    public final KSerializer serializer() {
        return HeySerializer.INSTANCE;
    }

}
