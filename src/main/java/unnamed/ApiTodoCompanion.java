/*
 * Hands back ColorSerializer.INSTANCE as this companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiTodoCompanion {
    public final KSerializer serializer() {
        return ColorSerializer.INSTANCE;
    }
}
