/*
 * Maps each FailureMode ordinal to a case number from 1 to 3 for use in switch statements; any
 * ordinal left unmapped stays 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ModeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$FailureMode;

    static {
        int[] map = new int[FailureMode.values().length];
        // Catching NoSuchFieldError lets the table build even when a constant is absent from the
        // FailureMode present at run time.
        try {
            map[FailureMode.STRICT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FailureMode.LOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FailureMode.QUIET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FailureMode = map;
    }
}
