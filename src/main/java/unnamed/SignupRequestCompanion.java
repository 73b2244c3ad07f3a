/*
 * Hands Kotlin callers the shared SignupRequestSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SignupRequestCompanion {
    public final KSerializer serializer() {
        return SignupRequestSerializer.INSTANCE;
    }
}
