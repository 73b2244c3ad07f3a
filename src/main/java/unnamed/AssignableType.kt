package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of an assignable item in My Assignments and My Schedule.
 */
@Serializable
enum class AssignableType {
    @SerialName("todo") Todo,
    @SerialName("card") Card,
    @SerialName("step") Step,
}
