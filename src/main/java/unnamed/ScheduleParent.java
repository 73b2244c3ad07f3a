package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The parent of a schedule entry in the My Schedule response.
 */
@Serializable
public final class ScheduleParent {
    public static final ScheduleParentCompanion Companion = new ScheduleParentCompanion();
    public final long id;
    public final String title;

    /**
     * Deserialization constructor. Bit i of seen marks element i as read (0 id, 1 title).
     * A missing required element throws MissingFieldException.
     */
    public ScheduleParent(String title, int seen, long id) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ParentSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.title = title;
    }
}
