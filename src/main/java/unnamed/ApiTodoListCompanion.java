/*
 * Hands back ApiTodoListSerializer.INSTANCE as this companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiTodoListCompanion {
    public final KSerializer serializer() {
        return ApiTodoListSerializer.INSTANCE;
    }
}
