package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ConnectionStateSwitchMap {
    /**
     * Maps ConnectionState2 ordinals to case numbers: Connect is 1 and Disconnect is 2. A constant
     * missing at run time leaves its slot at 0.
     */
    public static final int[] $SwitchMap$unnamed$ConnectionState2;

    static {
        int[] iArr = new int[ConnectionState2.values().length];
        try {
            iArr[ConnectionState2.Connect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConnectionState2.Disconnect.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConnectionState2 = iArr;
    }
}
