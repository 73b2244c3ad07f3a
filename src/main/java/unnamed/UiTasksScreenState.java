/*
 * Holds the task screen's state: assignment groups, an optional error and the app insets. Loading
 * is fixed at false. That is why hashCode mixes in 1237, which is Boolean.hashCode(false), and why
 * toString prints loading=false.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.Intrinsics;

public final class UiTasksScreenState implements UiState {

    public final AssignmentGroups assignments;

    public final MessageHolder error;

    public final PaddingValues appInsets;

    public UiTasksScreenState(AssignmentGroups assignments, MessageHolder error, PaddingValues appInsets) {
        this.assignments = assignments;
        this.error = error;
        this.appInsets = appInsets;
    }

    /**
     * Each set bit in mask keeps the existing field instead of the argument: 1 keeps assignments,
     * 4 keeps error, 8 keeps appInsets. Bit 2 has no field. For example, mask 5 keeps assignments
     * and error and takes the new appInsets.
     */
    public static UiTasksScreenState copy$default(UiTasksScreenState uiTasksScreenState, AssignmentGroups assignments, MessageHolder error, PaddingValues appInsets, int mask) {
        AssignmentGroups newAssignments;
        MessageHolder newError;
        PaddingValues newInsets;
        if ((mask & 1) != 0) {
            newAssignments = uiTasksScreenState.assignments;
        } else {
            newAssignments = assignments;
        }
        if ((mask & 4) != 0) {
            newError = uiTasksScreenState.error;
        } else {
            newError = error;
        }
        newInsets = appInsets;
        if ((mask & 8) != 0) {
            newInsets = uiTasksScreenState.appInsets;
        }
        return new UiTasksScreenState(newAssignments, newError, newInsets);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiTasksScreenState) {
                UiTasksScreenState other = (UiTasksScreenState) obj;
                // Only error may be null; assignments and appInsets are dereferenced here and in
                // hashCode.
                if (this.assignments.equals(other.assignments) && Intrinsics.areEqual(this.error, other.error) && this.appInsets.equals(other.appInsets)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MessageHolder error = this.error;
        return ((((this.assignments.hashCode() * 31) + 1237) * 31) + (error == null ? 0 : error.hashCode())) * 31 + this.appInsets.hashCode();
    }

    @Override
    public final String toString() {
        return "UiTasksScreenState(assignments=" + this.assignments + ", loading=false, error=" + this.error + ", appInsets=" + this.appInsets + ")";
    }
}
