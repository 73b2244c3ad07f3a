/*
 * Static lookup built once at class load that turns a TransactionMode ordinal into a case number
 * from 1 to 5.
 */
package unnamed;

import java.lang.NoSuchFieldError;

/**
 * Maps each transaction mode's ordinal to the index of its switch case.
 */
public abstract class TransactionTypeMapping {
    public static final int[] $SwitchMap$unnamed$TransactionMode;

    static {
        // Sized to the enum's constant count, so unmapped ordinals read 0. Each assignment is
        // wrapped so that a constant missing at runtime leaves its slot at 0 instead of failing
        // class initialization.
        int[] mapping = new int[TransactionMode.values().length];
        try {
            mapping[TransactionMode.END.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionMode.ROLLBACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionMode.BEGIN_EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionMode.BEGIN_IMMEDIATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionMode.BEGIN_DEFERRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransactionMode = mapping;
    }
}
