/*
 * Three project states in the declaration order Active, Inactive, Admissible, with an EnumEntries
 * list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProjectStatus {
    Active,
    Inactive,
    Admissible;

    private static final EnumEntries<ProjectStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    ProjectStatus() {
    }
}
