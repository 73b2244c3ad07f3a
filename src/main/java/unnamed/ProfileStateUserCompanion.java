/*
 * Supplies the shared PersonUserRichAvatarSerializer instance to callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProfileStateUserCompanion {

    public final KSerializer serializer() {
        return PersonUserRichAvatarSerializer.INSTANCE;
    }
}
