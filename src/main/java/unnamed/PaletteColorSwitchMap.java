/*
 * Builds a lookup table once, during class initialisation, that turns a TagColor ordinal into a
 * fixed case number from 1 to 14. A switch over TagColor can then use these numbers whatever order
 * the constants are declared in.
 */
package unnamed;

import java.lang.NoSuchFieldError;

/**
 * Maps a TagColor ordinal to a 1-based case number for switch statements. Constants missing at
 * runtime throw NoSuchFieldError and are skipped. Their slot stays 0 and matches no case.
 */
public abstract class PaletteColorSwitchMap {
    /**
     * Indexed by TagColor ordinal despite the LabelColor in its name; e.g. if Gray has ordinal 1,
     * entry 1 holds 2.
     */
    public static final int[] $SwitchMap$unnamed$LabelColor;

    static {
        // Sized from values(), so every ordinal present at run time has a slot; a constant not
        // assigned below keeps 0 and reaches the switch's default branch.
        int[] map = new int[TagColor.values().length];
        try {
            map[TagColor.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TagColor.Gray.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TagColor.White.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TagColor.Yellow.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TagColor.Orange.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TagColor.Red.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TagColor.Pink.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TagColor.Purple.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TagColor.Violet.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TagColor.Blue.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TagColor.Aqua.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TagColor.Green.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TagColor.Brown.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TagColor.Lime.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        // Assigned only after every entry is written, and the static initialiser finishes before
        // any other class can read the field, so readers always see the complete table.
        $SwitchMap$unnamed$LabelColor = map;
    }
}
