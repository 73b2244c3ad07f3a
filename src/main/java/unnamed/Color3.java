/*
 * Defines eleven serializable color constants in declaration order, with White fixed as the group
 * default. A single serializer holder is shared and handed out as a Lazy rather than as a resolved
 * serializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum Color3 {

    White,
    Red,
    Orange,
    Yellow,
    Green,
    Blue,
    Aqua,
    Purple,
    Gray,
    Pink,
    Brown;

    /**
     * Entries are captured once from values(), so every getEntries() call returns the same list,
     * ordered White through Brown.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Color3Companion Companion = new Color3Companion();
    private static final Color3 groupDefault = White;
    /**
     * Built lazily on first use; serializer() returns the Lazy itself, not the resolved
     * serializer.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider((byte) 19));

    public static final Lazy serializer() {
        return cachedSerializerDelegate;
    }

    public static final Color3 getGroupDefault() {
        return groupDefault;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
