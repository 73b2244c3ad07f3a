package unnamed;

import kotlinx.serialization.KSerializer;

public final class ParentIdCompanion {
    public final KSerializer serializer() {
        return TodoSetIdSerializer.INSTANCE;
    }
}
