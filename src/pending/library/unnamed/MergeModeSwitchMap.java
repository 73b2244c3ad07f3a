/*
 * Table from MergeMode ordinal to switch case number, filled once when the class loads.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class MergeModeSwitchMap {
    // Maps MergeMode ordinals to the case numbers used by switch statements.
    public static final int[] $SwitchMap$unnamed$MergeMode;

    static {
        // Slots not assigned below stay 0. If a named constant can't be resolved at run time,
        // NoSuchFieldError is caught and its slot stays 0 instead of failing class loading.
        int[] ordinals = new int[MergeMode.values().length];
        try {
            ordinals[MergeMode.ClearHistory.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MergeMode.MergeIfPossible.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MergeMode.NeverMerge.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MergeMode = ordinals;
    }
}
