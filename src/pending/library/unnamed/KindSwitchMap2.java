/*
 * Builds a lookup from each Kind ordinal to a case number: LIST to 1, MAP to 2, POLY_OBJ to 3, and
 * any other ordinal to 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class KindSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$Kind;

    static {
        int[] kArr = new int[Kind.values().length];
        // Catching NoSuchFieldError lets the class load even when one of these constants is absent
        // at runtime; that slot then stays 0.
        try {
            kArr[Kind.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            kArr[Kind.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            kArr[Kind.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$Kind = kArr;
    }
}
