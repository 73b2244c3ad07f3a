/*
 * Builds, once at class load, a table from AnchorSide ordinal to a fixed case number: LEFT 1,
 * RIGHT 2, TOP 3, BASELINE 4, BOTTOM 5.
 */
package unnamed;

import java.lang.NoSuchFieldError;

// Maps each AnchorSide constant to its case index for switch statements.
public abstract class AlignmentSwitchMap {
    /**
     * Sized by values().length so any ordinal is a valid index; a constant with no entry keeps 0.
     */
    public static final int[] $SwitchMap$unnamed$AnchorSide = new int[AnchorSide.values().length];

    static {
        // Each store has its own catch, so a NoSuchFieldError for one constant leaves that slot 0
        // and the rest still fill.
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.BASELINE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AnchorSide[AnchorSide.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
