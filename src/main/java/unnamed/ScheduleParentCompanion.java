/*
 * Hands out the shared ParentSerializer instance that reads ScheduleParent values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ScheduleParentCompanion {
    public final KSerializer serializer() {
        return ParentSerializer.INSTANCE;
    }
}
