/*
 * Lookup table from LayoutAxis ordinals to switch labels: Vertical gives 1, Horizontal 2, any
 * other constant 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class OrientationMappings {
    public static final int[] $SwitchMap$unnamed$LayoutAxis;

    static {
        int[] ordinals = new int[LayoutAxis.values().length];
        // A missing constant raises NoSuchFieldError, which is ignored so the table still loads.
        try {
            ordinals[LayoutAxis.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LayoutAxis.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutAxis = ordinals;
    }
}
