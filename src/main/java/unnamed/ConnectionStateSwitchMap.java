/*
 * Lookup tables that turn enum ordinals into 1-based case numbers for switch statements over
 * ConnectionState and ConnectionState2. Each array has one slot per constant, and a slot left
 * unassigned stays 0. If a listed constant is missing at run time, the NoSuchFieldError catch
 * leaves its slot at 0 instead of failing class loading.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ConnectionStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ConnectionState;

    static {
        // Display maps to 1, Connect to 2 and Disconnect to 3. A switch on
        // ordinals[state.ordinal()] with Connect therefore takes case 2.
        int[] ordinals = new int[ConnectionState.values().length];
        try {
            ordinals[ConnectionState.Display.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConnectionState.Connect.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConnectionState.Disconnect.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConnectionState = ordinals;
    }

    public static final int[] $SwitchMap$unnamed$ConnectionState2;

    static {
        // Here Connect maps to 1 and Disconnect to 2, separate from the table above.
        int[] ordinals = new int[ConnectionState2.values().length];
        try {
            ordinals[ConnectionState2.Connect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConnectionState2.Disconnect.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConnectionState2 = ordinals;
    }
}
