/*
 * Hands Kotlin callers the shared SignupRequest2Serializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SignupRequest2Companion {
    public final KSerializer serializer() {
        return SignupRequest2Serializer.INSTANCE;
    }
}
