/*
 * Maps each ActionKind ordinal to a case number (ADDING 1, REMOVING 2, NONE 3) for switch
 * statements; unset slots stay 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ActionKindSwitchMap {

    public static final int[] $SwitchMap$unnamed$ActionKind;

    static {
        int[] iArr = new int[ActionKind.values().length];
        // Each assignment is guarded so a constant absent at run time leaves its slot 0 rather
        // than failing class initialization.
        try {
            iArr[ActionKind.ADDING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActionKind.REMOVING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ActionKind.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$ActionKind = iArr;
    }
}
