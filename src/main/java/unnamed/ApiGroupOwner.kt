package unnamed

import kotlinx.serialization.Serializable

/** The body that names a new group of a to-do list, or renames one, with its colour's serial name. */
@Serializable
data class ApiGroupOwner(
    val name: String,
    val color: String? = null,
)
