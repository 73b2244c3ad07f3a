/*
 * Builds, at class load, a table from TypeFlexibility ordinal to case number: FLEXIBLE_LOWER_BOUND
 * 1, FLEXIBLE_UPPER_BOUND 2, INFLEXIBLE 3, with 0 for any constant left unset.
 */
package unnamed;

import java.lang.NoSuchFieldError;

// Maps each TypeFlexibility constant to its case index for switch statements.
public abstract class TypeBoundsSwitchMap {
    public static final int[] $SwitchMap$unnamed$TypeFlexibility;

    static {
        int[] iArr = new int[TypeFlexibility.values().length];
        try {
            iArr[TypeFlexibility.FLEXIBLE_LOWER_BOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeFlexibility.FLEXIBLE_UPPER_BOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeFlexibility.INFLEXIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The table is filled in a local array and only then assigned to the static field.
        $SwitchMap$unnamed$TypeFlexibility = iArr;
    }
}
