/*
 * Returns the single InsertPendingAttachmentsDataSerializer instance, the same object on every
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class InsertPendingAttachmentsDataCompanion {
    public final KSerializer serializer() {
        return InsertPendingAttachmentsDataSerializer.INSTANCE;
    }
}
