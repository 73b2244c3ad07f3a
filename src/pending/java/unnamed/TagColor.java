package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

@DurationUnit2(with = TagColorSerializer.class)
public enum TagColor {
    /**
     * Declaration order fixes ordinals and ENTRIES order. Values are serialized through
     * TagColorSerializer.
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

    private static final EnumEntries ENTRIES = new EnumEntriesList(values());
    public static final JsonSerializerHolder Companion = new JsonSerializerHolder();
}
