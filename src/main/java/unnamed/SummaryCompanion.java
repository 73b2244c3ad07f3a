/*
 * Returns the shared OverdueSummarySerializer instance as a KSerializer; it keeps no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SummaryCompanion {
    public final KSerializer serializer() {
        return OverdueSummarySerializer.INSTANCE;
    }
}
