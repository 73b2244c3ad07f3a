package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Message data the chat bridge component submits: the composed message as HTML.
 */
@Serializable
public final class SubmitMessageData {
    public static final SubmitMessageDataCompanion Companion = new SubmitMessageDataCompanion();
    public final String html;

    public SubmitMessageData(String html) {
        this.html = html;
    }

    public static KSerializer serializer() {
        return SubmitMessageSerializer.INSTANCE;
    }

    /**
     * Deserialization constructor. Bit i of seen marks element i as read (0 html).
     * A missing required element throws MissingFieldException.
     */
    public SubmitMessageData(int seen, String html) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SubmitMessageSerializer.INSTANCE.getDescriptor());
        }
        this.html = html;
    }
}
