/*
 * Static tables that turn the ordinals of Modality, OverrideResult and OverrideCompatibility
 * constants into small case numbers starting at 1, so a switch can branch on a fixed number
 * instead of on ordinals. Each array is sized to its enum's values().length, and any slot left
 * unassigned keeps Java's default of 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class EnumSwitchMaps {
    public static final int[] modalityOrdinals = new int[Modality.values().length];
    public static final int[] overrideResultOrdinals;
    public static final int[] overrideCompatibilityOrdinals;

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0. The rest of the table and class initialization still go ahead. If FINAL has
        // ordinal 2, slot 2 holds 1.
        try {
            modalityOrdinals[Modality.FINAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modalityOrdinals[Modality.SEALED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modalityOrdinals[Modality.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modalityOrdinals[Modality.ABSTRACT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        overrideResultOrdinals = new int[OverrideResult.values().length];
        try {
            overrideResultOrdinals[OverrideResult.OVERRIDABLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            overrideResultOrdinals[OverrideResult.CONFLICT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            overrideResultOrdinals[OverrideResult.INCOMPATIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        overrideCompatibilityOrdinals = new int[OverrideCompatibility.values().length];
        try {
            overrideCompatibilityOrdinals[OverrideCompatibility.OVERRIDABLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            overrideCompatibilityOrdinals[OverrideCompatibility.INCOMPATIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            overrideCompatibilityOrdinals[OverrideCompatibility.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
