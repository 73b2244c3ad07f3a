package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProjectSummaryCompanion {
    public final KSerializer serializer() {
        return ProjectSummarySerializer.INSTANCE;
    }
}
