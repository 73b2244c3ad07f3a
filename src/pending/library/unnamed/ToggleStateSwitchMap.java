/*
 * Maps each ToggleState ordinal to a switch case number, On to 1 and Off to 2, with other ordinals
 * left at 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ToggleStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ToggleState;

    static {
        int[] map = new int[ToggleState.values().length];
        // Each entry is set in its own try, so a missing constant leaves only its own slot at 0.
        try {
            map[ToggleState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ToggleState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ToggleState = map;
    }
}
