package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An uploaded file the server keeps as an attachment, named by its signed global id. */
@Serializable
data class ApiAttachment(
    @SerialName("attachable_sgid") val attachableSgid: String,
)
