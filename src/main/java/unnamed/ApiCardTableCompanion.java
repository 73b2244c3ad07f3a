/*
 * Returns the single CardTableSerializer instance whenever serializer() is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiCardTableCompanion {
    public final KSerializer serializer() {
        return CardTableSerializer.INSTANCE;
    }
}
