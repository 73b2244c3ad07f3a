/*
 * Only Display gets case 1; every other mode reads 0, the default case.
 */
package unnamed;

import androidx.compose.material3.DisplayMode;
import java.lang.NoSuchFieldError;

public abstract class ModeSwitchMap {
    // Maps DisplayMode ordinals to switch case numbers.
    public static final int[] $SwitchMap$unnamed$DisplayMode;

    static {
        int[] map = new int[DisplayMode.values().length];
        // A missing constant leaves the entry at 0 instead of failing class initialization.
        try {
            map[DisplayMode.Display.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$DisplayMode = map;
    }
}
