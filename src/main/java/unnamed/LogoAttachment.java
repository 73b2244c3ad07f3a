package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The uploaded account logo attachment.
 */
@Serializable
public final class LogoAttachment {
    public static final LogoAttachmentSerializerProvider Companion = new LogoAttachmentSerializerProvider();
    public final String sgid;

    /**
     * Deserialization constructor. Bit i of seen marks element i as read (0 sgid).
     * A missing required element throws MissingFieldException.
     */
    public LogoAttachment(int seen, String sgid) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LogoAttachmentSerializer.INSTANCE.getDescriptor());
        }
        this.sgid = sgid;
    }
}
