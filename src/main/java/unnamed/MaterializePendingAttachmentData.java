package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Lexxy editor message that turns a pending attachment into a real one.
 */
@Serializable
public final class MaterializePendingAttachmentData {
    public static final MaterializePendingAttachmentDataSerializerHolder Companion = new MaterializePendingAttachmentDataSerializerHolder();
    public final String identifier;
    public final JsonObject json;

    /**
     * Deserialization constructor. Bit i of seen marks element i as read (0 identifier, 1 json).
     * A missing required element throws MissingFieldException.
     */
    public MaterializePendingAttachmentData(int seen, String identifier, JsonObject json) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MaterializePendingAttachmentDataSerializer.INSTANCE.getDescriptor());
        }
        this.identifier = identifier;
        this.json = json;
    }
}
