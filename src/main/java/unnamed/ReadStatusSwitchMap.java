/*
 * Builds, once at class load, a table that maps each ReadStatus ordinal to a case number from 1 to
 * 4 for switch statements.
 */
package unnamed;

import java.lang.NoSuchFieldError;

/** @noinspection unused*/
public abstract class ReadStatusSwitchMap {
    // Case labels for switches over ReadStatus, indexed by ordinal.
    public static final int[] $SwitchMap$unnamed$ReadStatus;

    static {
        // Each entry has its own catch, so a constant absent at run time is skipped and its slot
        // stays 0.
        int[] is = new int[ReadStatus.values().length];
        try {
            is[ReadStatus.ScheduledBubbleUp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReadStatus.CurrentBubbleUp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReadStatus.Unread.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReadStatus.Read.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReadStatus = is;
    }
}
