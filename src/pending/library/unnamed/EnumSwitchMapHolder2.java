/*
 * Maps TypeMergeMode ordinals to switch case numbers: COMMON_SUPER_TYPE to 1, INTERSECTION_TYPE to
 * 2 and every other ordinal to 0; a constant missing at run time is left at 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class EnumSwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$TypeMergeMode;

    static {
        int[] iArr = new int[TypeMergeMode.values().length];
        try {
            iArr[TypeMergeMode.COMMON_SUPER_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeMergeMode.INTERSECTION_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$unnamed$TypeMergeMode = iArr;
    }
}
