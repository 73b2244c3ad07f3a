/*
 * Returns the shared SubmitMessageSerializer instance as the serializer of SubmitMessageData.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SubmitMessageDataCompanion {
    public final KSerializer serializer() {
        return SubmitMessageSerializer.INSTANCE;
    }
}
