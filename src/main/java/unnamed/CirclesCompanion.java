/*
 * Returns the shared CirclesSerializer instance as the serializer for Circles.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CirclesCompanion {
    public final KSerializer serializer() {
        return CirclesSerializer.INSTANCE;
    }
}
