/*
 * Immutable value holder for three filter lists: projects, people and recording types. Its equals,
 * hashCode and toString are value-based over all three, and the constructor rejects null for each
 * list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchFilters {
    public final List people;
    public final List projects;
    public final List recordingTypes;

    /**
     * The argument order is projects, people, recordingTypes, which differs from the field order;
     * each getClass call throws NullPointerException on a null list.
     */
    public SearchFilters(List projects, List people, List recordingTypes) {
        projects.getClass();
        people.getClass();
        recordingTypes.getClass();
        this.projects = projects;
        this.people = people;
        this.recordingTypes = recordingTypes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFilters)) {
            return false;
        }
        SearchFilters other = (SearchFilters) obj;
        if (!Intrinsics.areEqual(projects, other.projects)) {
            return false;
        }
        if (!Intrinsics.areEqual(people, other.people)) {
            return false;
        }
        if (!Intrinsics.areEqual(recordingTypes, other.recordingTypes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The projects hash is multiplied by 31 and combined with people through
        // StringFormatter.addObject, then the recordingTypes hash is added, so equal filters give
        // equal hashes.
        return this.recordingTypes.hashCode() + StringFormatter.addObject(projects.hashCode() * 31, 31, people);
    }

    public final String toString() {
        return "SearchFilters(projects=" + projects + ", people=" + people + ", recordingTypes=" + recordingTypes + ')';
    }
}
