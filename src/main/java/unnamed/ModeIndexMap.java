/*
 * Maps each ListMode ordinal to a switch case number: MyStuff to 1, Current to 2, and any other
 * mode to 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ModeIndexMap {
    public static final int[] $SwitchMap$unnamed$ListMode;

    static {
        int[] map = new int[ListMode.values().length];
        try {
            map[ListMode.MyStuff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ListMode.Current.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ListMode = map;
    }
}
