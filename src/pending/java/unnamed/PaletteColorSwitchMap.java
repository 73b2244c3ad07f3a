package unnamed;

import java.lang.NoSuchFieldError;

/**
 * Maps a LabelColor ordinal to a 1-based case number for switch statements. Constants missing at
 * runtime throw NoSuchFieldError and are skipped. Their slot stays 0 and matches no case.
 */
public abstract class PaletteColorSwitchMap {
    public static final int[] $SwitchMap$unnamed$LabelColor;

    static {
        // The table is sized from values(), so every runtime ordinal is a valid index.
        int[] map = new int[LabelColor.values().length];
        try {
            map[LabelColor.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LabelColor.Gray.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LabelColor.White.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LabelColor.Yellow.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LabelColor.Orange.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LabelColor.Red.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LabelColor.Pink.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LabelColor.Purple.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LabelColor.Violet.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LabelColor.Blue.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LabelColor.Aqua.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LabelColor.Green.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LabelColor.Brown.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LabelColor.Lime.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LabelColor = map;
    }
}
