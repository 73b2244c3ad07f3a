/*
 * Supplies the shared PeopleSerializer instance as People's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PeopleCompanion {
    public final KSerializer serializer() {
        return PeopleSerializer.INSTANCE;
    }
}
