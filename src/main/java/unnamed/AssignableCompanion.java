package unnamed;

import kotlinx.serialization.KSerializer;

public final class AssignableCompanion {
    public final KSerializer serializer() {
        return AssignableItemSerializer.INSTANCE;
    }
}
