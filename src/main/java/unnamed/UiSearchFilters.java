/*
 * Immutable filter value holding three non-null lists and a flag for showing extra filters,
 * compared and hashed across all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class UiSearchFilters {
    public final boolean extraFiltersVisible;
    public final List people;
    public final List projects;
    public final List recordingTypes;

    public UiSearchFilters(List projects, List people, List recordingTypes, boolean extraFiltersVisible) {
        // These getClass calls reject a null list with NullPointerException before anything is
        // stored; the boolean needs no check.
        projects.getClass();
        people.getClass();
        recordingTypes.getClass();
        this.projects = projects;
        this.people = people;
        this.recordingTypes = recordingTypes;
        this.extraFiltersVisible = extraFiltersVisible;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof UiSearchFilters)) {
            return false;
        }
        UiSearchFilters filters = (UiSearchFilters) that;
        // Lists are compared with their own equals, so for standard lists both order and elements
        // must match.
        if (!Intrinsics.areEqual(this.projects, filters.projects) || !Intrinsics.areEqual(this.people, filters.people) || !Intrinsics.areEqual(this.recordingTypes, filters.recordingTypes)) {
            return false;
        }
        return this.extraFiltersVisible == filters.extraFiltersVisible;
    }

    @Override
    public final int hashCode() {
        // Starts from the projects hash times 31, chains people and recordingTypes through
        // StringFormatter.mixList with factor 31, and adds the flag's hash last.
        return Boolean.hashCode(this.extraFiltersVisible) + StringFormatter.mixList(StringFormatter.mixList(this.projects.hashCode() * 31, 31, this.people), 31, this.recordingTypes);
    }

    @Override
    public final String toString() {
        return "UiSearchFilters(projects=" + this.projects + ", people=" + this.people + ", recordingTypes=" + this.recordingTypes + ", extraFiltersVisible=" + this.extraFiltersVisible + ")";
    }
}
