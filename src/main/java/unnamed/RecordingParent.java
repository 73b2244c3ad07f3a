package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The parent of a recording.
 */
@Serializable
public final class RecordingParent {
    public static final RecordingParentCompanion Companion = new RecordingParentCompanion();
    public final String id;
    public final String appUrl;
    public final String title;
    public final String type;
    public final String url;

    /**
     * Deserialization constructor. Bit i of seen marks element i as read (0 id, 1 appUrl, 2 title, 3 type, 4 url).
     * A missing required element throws MissingFieldException.
     */
    public RecordingParent(int seen, String id, String appUrl, String title, String type, String url) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, RecordingParentSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.appUrl = appUrl;
        this.title = title;
        this.type = type;
        this.url = url;
    }
}
