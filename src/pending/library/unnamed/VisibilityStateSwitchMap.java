/*
 * Holds a lookup table for switching on VisibilityState that turns each constant's ordinal into a
 * case number: Visible becomes 1, PreEnter 2 and PostExit 3.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class VisibilityStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$VisibilityState;

    static {
        // The table is sized to the current number of constants, so constants not listed here keep
        // slot value 0 and fall to the switch's default.
        final int[] iArr = new int[VisibilityState.values().length];
        try {
            iArr[VisibilityState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VisibilityState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[VisibilityState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$VisibilityState = iArr;
    }
}
