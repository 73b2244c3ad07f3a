/*
 * Gives the single BubbleUp2Serializer instance as the bubble-up's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BubbleUp2Companion {
    public final KSerializer serializer() {
        return BubbleUp2Serializer.INSTANCE;
    }
}
