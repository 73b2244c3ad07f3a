/*
 * Gives Java callers OutOfOffice's serializer, the shared OutOfOfficeSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OutOfOfficeCompanion {
    public final KSerializer serializer() {
        return OutOfOfficeSerializer.INSTANCE;
    }
}
