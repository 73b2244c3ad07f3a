package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Message data of the rich avatar bridge component: the person whose avatar is shown.
 */
@Serializable
public final class AvatarMessageData {
    public static final AvatarMessageDataCompanion Companion = new AvatarMessageDataCompanion();
    public final String personId;

    /**
     * Deserialization constructor. Bit i of seen marks element i as read (0 personId).
     * A missing required element throws MissingFieldException.
     */
    public AvatarMessageData(int seen, String personId) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MessageDataSerializer.INSTANCE.getDescriptor());
        }
        this.personId = personId;
    }
}
