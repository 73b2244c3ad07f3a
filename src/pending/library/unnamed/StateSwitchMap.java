/*
 * Maps each ActivationState ordinal to a fixed case number, 1 through 4, for switch statements.
 * Each assignment is guarded, so a constant missing at runtime leaves its slot at 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ActivationState;

    static {
        int[] ordinals = new int[ActivationState.values().length];
        try {
            ordinals[ActivationState.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActivationState.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActivationState.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActivationState.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ActivationState = ordinals;
    }
}
