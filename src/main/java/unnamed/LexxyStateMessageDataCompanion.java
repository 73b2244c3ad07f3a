package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of LexxyStateMessageData: hands out its serializer. */
public final class LexxyStateMessageDataCompanion {
    public final KSerializer<LexxyStateMessageData> serializer() {
        return LexxyStateMessageDataSerializer.INSTANCE;
    }
}
