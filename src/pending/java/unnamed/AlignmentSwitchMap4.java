/*
 * Gives each ContentAlignment constant a fixed case number, indexed by ordinal: START is 1, END is
 * 2, CENTER is 3.
 */
package unnamed;

import java.lang.NoSuchFieldError;

/** Maps {@link ContentAlignment} constants to switch case numbers. */
public abstract class AlignmentSwitchMap4 {
    public static final int[] $SwitchMap$unnamed$ContentAlignment = new int[ContentAlignment.values().length];

    static {
        // Each entry is guarded separately, so a constant missing at run time leaves its slot at 0
        // instead of failing class setup.
        try {
            $SwitchMap$unnamed$ContentAlignment[ContentAlignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ContentAlignment[ContentAlignment.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ContentAlignment[ContentAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
