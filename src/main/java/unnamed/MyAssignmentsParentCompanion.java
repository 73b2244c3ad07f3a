/*
 * Gives MyAssignmentsParent's serializer: serializer() returns
 * MyAssignmentsParentSerializer.INSTANCE on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MyAssignmentsParentCompanion {
    public MyAssignmentsParentCompanion() {
    }

    public final KSerializer serializer() {
        return MyAssignmentsParentSerializer.INSTANCE;
    }
}
