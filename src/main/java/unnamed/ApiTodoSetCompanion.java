/*
 * Hands out the one shared ApiTodoSetSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiTodoSetCompanion {
    public final KSerializer serializer() {
        return ApiTodoSetSerializer.INSTANCE;
    }
}
