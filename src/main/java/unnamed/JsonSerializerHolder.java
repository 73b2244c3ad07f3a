/*
 * Hands out the shared RecordingColorSerializer instance as the kotlinx serializer for its owner
 * type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class JsonSerializerHolder {
    public final KSerializer serializer() {
        return RecordingColorSerializer.INSTANCE;
    }
}
