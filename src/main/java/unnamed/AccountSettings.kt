package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An account's settings as stored with [Account]; all three flags are required.
 */
@Serializable
@SerialName("com.evberio.shared.library.origin.models.AccountSettings")
data class AccountSettings(
    @SerialName("company_hq_enabled") val companyHQEnabled: Boolean,
    @SerialName("teams_enabled") val teamsEnabled: Boolean,
    @SerialName("projects_enabled") val projectsEnabled: Boolean,
)
