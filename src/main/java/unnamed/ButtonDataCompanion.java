package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ButtonData: hands out its serializer. */
public final class ButtonDataCompanion {
    public final KSerializer<ButtonData> serializer() {
        return ButtonDataSerializer.INSTANCE;
    }
}
