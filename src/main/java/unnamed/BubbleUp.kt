package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A recording's bubble-up: where to change it and when it is scheduled (ISO-8601), if at all.
 */
@Serializable
data class BubbleUp(
    val url: String,
    @SerialName("scheduled_at") val scheduledAt: String? = null,
)
