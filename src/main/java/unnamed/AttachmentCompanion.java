/*
 * Supplies the attachment serializer by returning the shared AttachmentSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AttachmentCompanion {
    public final KSerializer serializer() {
        return AttachmentSerializer.INSTANCE;
    }
}
