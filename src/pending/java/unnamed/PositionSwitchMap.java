/*
 * Maps AlignmentMode ordinals to fixed case numbers: START to 1, END to 2, CENTER to 3.
 */
package unnamed;

import java.lang.NoSuchFieldError;

// Ordinal lookup table used by switches over AlignmentMode.
public abstract class PositionSwitchMap {
    /**
     * Sized from values(), so every ordinal is in range; unfilled slots stay 0.
     */
    public static final int[] $SwitchMap$unnamed$AlignmentMode = new int[AlignmentMode.values().length];

    static {
        // Each entry has its own try, so a missing constant leaves its slot at 0 and does not stop
        // the rest.
        try {
            $SwitchMap$unnamed$AlignmentMode[AlignmentMode.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AlignmentMode[AlignmentMode.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AlignmentMode[AlignmentMode.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
