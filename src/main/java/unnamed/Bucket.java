package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A bucket (project) reference.
 */
@Serializable
public final class Bucket {
    public static final BucketCompanion Companion = new BucketCompanion();
    public final long id;
    public final String name;
    public final String type;
    public final String appUrl;

    /**
     * Deserialization constructor. Bit i of seen marks element i as read (0 id, 1 name, 2 type, 3 appUrl).
     * A missing required element throws MissingFieldException.
     */
    public Bucket(int seen, long id, String name, String type, String appUrl) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, BucketSerializer.instance.getDescriptor());
        }
        this.id = id;
        this.name = name;
        this.type = type;
        this.appUrl = appUrl;
    }
}
