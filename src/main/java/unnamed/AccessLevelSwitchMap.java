package unnamed;

import java.lang.NoSuchFieldError;

public abstract class AccessLevelSwitchMap {
    public static final int[] $SwitchMap$unnamed$VisibilityMode;

    static {
        // Maps AccessLevel ordinals to case numbers 1 and 2, and other ordinals stay 0.
        // Catching NoSuchFieldError lets the class load even if a constant is absent at runtime.
        int[] ordinals = new int[AccessLevel.values().length];
        try {
            ordinals[AccessLevel.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AccessLevel.Private.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$VisibilityMode = ordinals;
    }
}
