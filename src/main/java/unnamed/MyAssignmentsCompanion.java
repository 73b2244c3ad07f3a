/*
 * Supplies the serializer for its type by returning a shared singleton instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MyAssignmentsCompanion {
    public final KSerializer serializer() {
        return MyAssignmentsSerializer.INSTANCE;
    }
}
