/*
 * Hands out the single shared LogoAttachmentSerializer instance; nothing new is created per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LogoAttachmentSerializerProvider {

    public final KSerializer serializer() {
        return LogoAttachmentSerializer.INSTANCE;
    }
}
