package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The team members of a project, as counted by the server (absent means none). */
@Serializable
@SerialName("com.evberio.shared.library.origin.models.ProjectPeopleGroup")
data class Team(val count: Int = 0)
