/*
 * Supplies the shared PendingAttachmentSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PendingAttachmentDataCompanion {
    public final KSerializer serializer() {
        return PendingAttachmentSerializer.INSTANCE;
    }
}
