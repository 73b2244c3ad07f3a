/*
 * Builds a table from SelectionType ordinals to fixed case numbers 1 to 3, so a switch on
 * SelectionType can branch on plain ints.
 */
package unnamed;

import java.lang.NoSuchFieldError;

// Maps SelectionType constants to switch case indices
public abstract class SelectionTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SelectionType;

    static {
        // Sized by the constants present at run time; any slot not assigned below stays 0.
        int[] map = new int[SelectionType.values().length];
        try {
            // Each assignment is guarded so a constant missing at run time leaves its slot at 0
            // instead of failing class initialization.
            map[SelectionType.Cursor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectionType.SelectionStart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectionType.SelectionEnd.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SelectionType = map;
    }
}
