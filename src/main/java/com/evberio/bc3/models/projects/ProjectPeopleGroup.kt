/*
 * One group of people: a total count plus sample Person entries, defaulting to zero and an empty
 * list.
 */
package com.evberio.bc3.models.projects

import com.evberio.bc3.models.Person
import com.google.gson.annotations.SerializedName

data class ProjectPeopleGroup(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("sample") val sample: List<Person> = listOf(),
)
