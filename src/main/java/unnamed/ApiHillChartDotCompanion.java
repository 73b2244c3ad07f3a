/*
 * Returns the single HillChartDotSerializer instance whenever serializer() is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiHillChartDotCompanion {
    public final KSerializer serializer() {
        return HillChartDotSerializer.INSTANCE;
    }
}
