/*
 * Supplies the shared CompletedTodosFooterIdSerializer instance as this companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializer
{

    public final KSerializer serializer()
    {
        return CompletedTodosFooterIdSerializer.INSTANCE;
    }
}
