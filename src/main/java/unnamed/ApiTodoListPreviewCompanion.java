package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiTodoListPreviewCompanion {
    public final KSerializer serializer() {
        return TodoListPreviewSerializer.INSTANCE;
    }
}
