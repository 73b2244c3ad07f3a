/*
 * Returns the shared MessageDataSerializer as AvatarMessageData's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AvatarMessageDataCompanion {
    public final KSerializer serializer() {
        return MessageDataSerializer.INSTANCE;
    }
}
