package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Lexxy editor message naming the action to invoke.
 */
@Serializable
public final class InvokeActionData {
    public static final InvokeActionDataCompanion Companion = new InvokeActionDataCompanion();
    public final String action;

    /**
     * Deserialization constructor. Bit i of seen marks element i as read (0 action).
     * A missing required element throws MissingFieldException.
     */
    public InvokeActionData(int seen, String action) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, InvokeActionDataSerializer.INSTANCE.getDescriptor());
        }
        this.action = action;
    }
}
