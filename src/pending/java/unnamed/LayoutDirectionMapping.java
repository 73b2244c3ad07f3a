/*
 * Builds, once at class load, a table from LayoutDirectionState ordinals to switch labels: Ltr
 * maps to 1, Rtl to 2, and any other constant to 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class LayoutDirectionMapping
{
    public static final int[] $SwitchMap$unnamed$LayoutDirectionState;

    static
    {
        int[] ordinals = new int[LayoutDirectionState.values().length];
        try
        {
            ordinals[LayoutDirectionState.Ltr.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[LayoutDirectionState.Rtl.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutDirectionState = ordinals;
    }
}
