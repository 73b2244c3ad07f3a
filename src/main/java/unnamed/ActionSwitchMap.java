/*
 * Builds a table from each ColumnType ordinal to a case number from 1 to 4, so a switch over
 * column types can select its branch by array index; any ordinal not listed keeps 0.
 */
package unnamed;

import com.evberio.bc4.feature.cardtable.model.ColumnType;

import java.lang.NoSuchFieldError;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$ColumnKind;

    static {
        int[] ordinals = new int[ColumnType.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only that slot at 0 and does not fail class initialization.
        try {
            ordinals[ColumnType.Triage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColumnType.NotNow.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColumnType.Done.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColumnType.Column.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ColumnKind = ordinals;
    }
}
