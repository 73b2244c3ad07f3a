/*
 * Two playback targets, beacon or JS function, with an entries list built once from values() at
 * class load.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaybackTarget {
    BEACON,
    JS_FUNCTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
