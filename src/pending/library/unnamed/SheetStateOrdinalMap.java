/*
 * Maps each SheetVisibility ordinal to a fixed case number: Hidden to 1, PartiallyExpanded to 2
 * and Expanded to 3, with every other ordinal left at 0. The array is sized by the enum's current
 * number of constants. Each entry is set in its own try block, so a constant that no longer exists
 * is skipped instead of breaking class initialization.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class SheetStateOrdinalMap {
    // Maps each sheet visibility ordinal to its switch case index.
    public static final int[] $SwitchMap$unnamed$SheetVisibility;

    static {
        int[] ordinals = new int[SheetVisibility.values().length];
        try {
            ordinals[SheetVisibility.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SheetVisibility.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SheetVisibility.Expanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SheetVisibility = ordinals;
    }
}
