package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The parent of an assignment in the My Assignments response.
 */
@Serializable
public final class MyAssignmentsParent {
    public static final MyAssignmentsParentCompanion Companion = new MyAssignmentsParentCompanion();
    public final String title;

    /**
     * Deserialization constructor. Bit i of seen marks element i as read (0 title).
     * A missing required element throws MissingFieldException.
     */
    public MyAssignmentsParent(int seen, String title) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MyAssignmentsParentSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
    }
}
