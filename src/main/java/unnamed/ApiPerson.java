package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A person of a to-do (assignee or subscriber).
 */
@Serializable
public final class ApiPerson {
    public static final ApiPersonCompanion Companion = new ApiPersonCompanion();
    public final long id;
    public final String name;
    public final String avatarUrl;

    /**
     * Deserialization constructor. Bit i of seen marks element i as read (0 id, 1 name, 2 avatarUrl).
     * A missing required element throws MissingFieldException.
     * A missing optional element takes its default.
     */
    public ApiPerson(int seen, long id, String name, String avatarUrl) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ApiPersonSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        this.avatarUrl = (seen & 4) == 0 ? null : avatarUrl;
    }
}
