package unnamed;

import kotlinx.serialization.KSerializer;

public final class AssignmentCompanion {
    /**
     * Always returns the same AssignmentSerializer instance.
     */
    public final KSerializer serializer() {
        return AssignmentSerializer.INSTANCE;
    }
}
