/*
 * A project's status, read and written as the lowercase names the server sends; for example
 * "archived" decodes to Archived.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A project's status as the server names it. */
@Serializable
@SerialName("com.evberio.shared.library.origin.models.ProjectStatus")
enum class LinkCompanion {
    /**
     * The SerialName, not the constant's name, goes over the wire.
     */
    @SerialName("active") Active,
    @SerialName("drafted") Drafted,
    @SerialName("archived") Archived,
    @SerialName("trashed") Trashed,
    @SerialName("playgrounded") Playgrounded,
    @SerialName("deleted") Deleted,
    @SerialName("importing") Importing,
}
