package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An account's plan as stored with [Account]; projectLimit is null when the plan has no limit.
 */
@Serializable
@SerialName("com.evberio.shared.library.origin.models.Plan")
data class Plan(
    @SerialName("short_name") val shortName: String,
    @SerialName("proper_name") val properName: String,
    @SerialName("teams") val teams: Boolean,
    @SerialName("clients") val clients: Boolean,
    @SerialName("templates") val templates: Boolean,
    @SerialName("project_limit") val projectLimit: Int? = null,
)
