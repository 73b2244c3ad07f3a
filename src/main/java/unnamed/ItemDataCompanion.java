package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ItemData: hands out its serializer. */
public final class ItemDataCompanion {
    public final KSerializer<ItemData> serializer() {
        return ItemDataSerializer.INSTANCE;
    }
}
