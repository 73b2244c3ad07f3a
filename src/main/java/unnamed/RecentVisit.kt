package unnamed

import kotlinx.serialization.Serializable

/** A page visited lately, as the main menu lists it; kept as JSON under "recent_visits". */
@Serializable
data class RecentVisit(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val hostName: String? = null,
    val type: String? = null,
)
