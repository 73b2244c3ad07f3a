package unnamed

import kotlinx.serialization.Serializable

/** The body that moves a to-do item to a new position (counted from 1). */
@Serializable
data class ApiTodoPosition(val position: Int)
