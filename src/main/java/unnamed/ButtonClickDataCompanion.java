package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ButtonClickData: its serializer. */
public final class ButtonClickDataCompanion {
    public final KSerializer serializer() {
        return ButtonClickDataSerializer.INSTANCE;
    }
}
