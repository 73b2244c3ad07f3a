package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One of the recent pings (1:1 or group chats) in the Pings response.
 */
@Serializable
data class RecentPing(
    val id: Long,
    val title: String,
    val named: Boolean = false,
    val people: List<PersonDetails> = emptyList(),
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("app_url") val appUrl: String,
)
