package unnamed

import kotlinx.serialization.Serializable

/** The body that names a new to-do list of a to-do set, or renames one. */
@Serializable
data class ApiTodoSetOwner(
    val name: String,
    val description: String? = null,
)
