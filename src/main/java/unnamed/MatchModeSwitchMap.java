/*
 * Holds a lookup table for switching on MatchMode that turns each constant's ordinal into a fixed
 * case number: BestMatch becomes 1 and Recency becomes 2. Any other slot stays 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class MatchModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MatchMode;

    static {
        final int[] iArr = new int[MatchMode.values().length];
        try {
            // If a constant no longer exists, the NoSuchFieldError is swallowed and its slot stays
            // 0, so the switch falls to its default.
            iArr[MatchMode.BestMatch.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MatchMode.Recency.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$MatchMode = iArr;
    }
}
