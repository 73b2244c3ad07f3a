/*
 * Builds a table once, when the class loads, that maps each EncodingMode ordinal to a case number:
 * 1 for LIST, 2 for MAP, 3 for POLY_OBJ and 4 for OBJ.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$unnamed$EncodingMode;

    static {
        int[] map = new int[EncodingMode.values().length];
        // A constant that is missing at run time is skipped, so its slot stays 0.
        try {
            map[EncodingMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[EncodingMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[EncodingMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[EncodingMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$EncodingMode = map;
    }
}
