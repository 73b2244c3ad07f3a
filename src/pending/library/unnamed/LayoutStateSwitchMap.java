/*
 * Maps each LayoutState constant's ordinal to a case number from 1 to 5 for switch statements. Any
 * slot not assigned stays 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class LayoutStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$LayoutState;

    static {
        int[] iArr = new int[LayoutState.values().length];
        // Each assignment has its own try, so a constant missing at run time only leaves its own
        // slot at 0 and does not stop the class from initializing.
        try {
            iArr[LayoutState.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LayoutState.Measuring.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LayoutState.LookaheadLayingOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LayoutState.LayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LayoutState.Idle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LayoutState = iArr;
    }
}
