/*
 * Returns the shared SignupResponseSerializer instance for kotlinx.serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionB {

    public final KSerializer serializer() {
        return SignupResponseSerializer.INSTANCE;
    }

}
