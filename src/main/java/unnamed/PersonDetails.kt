package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A person as the SDK responses give it (creators, ping participants, people lists).
 */
@Serializable
data class PersonDetails(
    val id: Long,
    val name: String,
    @SerialName("attachable_sgid") val sgid: String? = null,
    @SerialName("email_address") val emailAddress: String? = null,
    val title: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
) {
    /** Key of this person's avatar in the image caches: the avatar URL, or the id when there is none. */
    val cacheKey: String
        get() = avatarUrl ?: id.toString()
}
