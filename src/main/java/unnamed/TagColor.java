/*
 * Fixed set of fourteen named colours. ENTRIES is built once from values(), and the companion
 * holder is created alongside it.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;
import kotlin.enums.EnumEntries;

@Serializable(with = RecordingColorSerializer.class)
public enum TagColor {
    /**
     * Declaration order fixes ordinals and ENTRIES order. Values are serialized through
     * RecordingColorSerializer.
     */
    Default,
    Gray,
    White,
    Yellow,
    Orange,
    Red,
    Pink,
    Purple,
    Violet,
    Blue,
    Aqua,
    Green,
    Brown,
    Lime;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final JsonSerializerHolder Companion = new JsonSerializerHolder();
}
