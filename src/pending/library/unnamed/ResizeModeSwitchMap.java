/*
 * Builds a lookup from each u47 ordinal to a case number: EXACT to 1, INEXACT to 2, AUTOMATIC to
 * 3, and any other ordinal to 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ResizeModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$u47;

    static {
        int[] iArr = new int[u47.values().length];
        // NoSuchFieldError is caught so the class loads even if a constant is absent at runtime;
        // that slot stays 0.
        try {
            iArr[u47.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[u47.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[u47.AUTOMATIC.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$u47 = iArr;
    }
}
