/*
 * Tables that turn the ordinals of StrokeLineJoin, StrokeLineCap and AspectAlignment into case
 * numbers starting at 1, so a switch on one of these enums can branch on the number stored at the
 * constant's ordinal. Each array has one slot per constant, and any slot that is not assigned
 * stays 0. Every assignment sits in its own try block, so a constant missing at run time raises
 * NoSuchFieldError and leaves its slot at 0 without stopping the other slots from being filled.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class EnumSwitchMaps3 {
    /**
     * Miter, Round and Bevel become 1, 2 and 3, whatever their ordinals are.
     */
    public static final int[] $SwitchMap$unnamed$StrokeLineJoin = new int[StrokeLineJoin.values().length];
    public static final int[] $SwitchMap$unnamed$StrokeLineCap;
    public static final int[] $SwitchMap$unnamed$AspectAlignment;

    static {
        try {
            $SwitchMap$unnamed$StrokeLineJoin[StrokeLineJoin.Miter.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$StrokeLineJoin[StrokeLineJoin.Round.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$StrokeLineJoin[StrokeLineJoin.Bevel.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$StrokeLineCap = new int[StrokeLineCap.values().length];
        try {
            $SwitchMap$unnamed$StrokeLineCap[StrokeLineCap.Butt.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$StrokeLineCap[StrokeLineCap.Round.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$StrokeLineCap[StrokeLineCap.Square.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Eight AspectAlignment constants are numbered 1 to 8 in the order written below, and any
        // other constant keeps 0.
        $SwitchMap$unnamed$AspectAlignment = new int[AspectAlignment.values().length];
        try {
            $SwitchMap$unnamed$AspectAlignment[AspectAlignment.xMidYMin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AspectAlignment[AspectAlignment.xMidYMid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AspectAlignment[AspectAlignment.xMidYMax.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AspectAlignment[AspectAlignment.xMaxYMin.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AspectAlignment[AspectAlignment.xMaxYMid.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AspectAlignment[AspectAlignment.xMaxYMax.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AspectAlignment[AspectAlignment.xMinYMid.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AspectAlignment[AspectAlignment.xMinYMax.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
