package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Hey! section a reading belongs to.
 */
@Serializable
enum class ReadingSection {
    @SerialName("inbox") Inbox,
    @SerialName("chats") Chats,
    @SerialName("pings") Pings,
    @SerialName("bubbles") Bubbles,
    @SerialName("mentions") Mentions,
}
