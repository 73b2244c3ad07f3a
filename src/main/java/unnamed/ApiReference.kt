package unnamed

import kotlinx.serialization.Serializable

/**
 * The project (bucket) or parent recording that a to-do, list or group points to: its id, and
 * the parent's type ("Todolist" for a group's list).
 */
@Serializable
data class ApiReference(
    val id: Long,
    val type: String? = null,
)
