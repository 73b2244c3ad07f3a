/*
 * Builds a lookup from ShowMode ordinals to switch labels, where Show maps to 1 and every other
 * entry stays 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ShowModeOrdinalMap {
    // Maps ShowMode ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$ShowMode;

    static {
        int[] labels = new int[ShowMode.values().length];
        try {
            labels[ShowMode.Show.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ShowMode = labels;
    }
}
