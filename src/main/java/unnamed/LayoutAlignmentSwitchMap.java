/*
 * Maps Layout.Alignment ordinals to switch case numbers: ALIGN_CENTER gets 1, every other
 * alignment stays 0, and a missing constant is skipped.
 */
package unnamed;

import java.lang.NoSuchFieldError;
import android.text.Layout;

public abstract class LayoutAlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] map = new int[Layout.Alignment.values().length];
        try {
            map[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = map;
    }
}
