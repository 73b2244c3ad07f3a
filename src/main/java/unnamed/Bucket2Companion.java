/*
 * Gives the single Bucket2Serializer instance as Bucket2's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Bucket2Companion {
    public final KSerializer serializer() {
        return Bucket2Serializer.INSTANCE;
    }
}
