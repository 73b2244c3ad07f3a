/*
 * Splits a project's people into team and client groups; both default to empty groups, so absent
 * JSON keys give counts of zero.
 */
package com.evberio.bc3.models.projects

import com.google.gson.annotations.SerializedName

data class ProjectPeople(
    @SerializedName("team") var team: ProjectPeopleGroup = ProjectPeopleGroup(),
    @SerializedName("clients") var clients: ProjectPeopleGroup = ProjectPeopleGroup()
) {
    // Sum of the team and client counts
    fun getTotalCount(): Int = (team.count + clients.count)
}
