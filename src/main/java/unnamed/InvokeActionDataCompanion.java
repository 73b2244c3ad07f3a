/*
 * Gives the one shared InvokeActionDataSerializer instance as InvokeActionData's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class InvokeActionDataCompanion {
    public final KSerializer serializer() {
        return InvokeActionDataSerializer.INSTANCE;
    }
}
