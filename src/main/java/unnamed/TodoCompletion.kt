package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/**
 * A to-do's completion as the API gives it, kept whole in [value]; the first commit's code reads
 * none of its fields (ApiTodo compares and hashes it by [value]).
 */
@Serializable(with = TodoCompletion.Serializer::class)
class TodoCompletion(@JvmField val value: JsonElement) {
    override fun equals(other: Any?): Boolean = other is TodoCompletion && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "TodoCompletion(value=$value)"

    object Serializer : KSerializer<TodoCompletion> {
        override val descriptor = JsonElement.serializer().descriptor
        override fun deserialize(decoder: Decoder) = TodoCompletion(decoder.decodeSerializableValue(JsonElement.serializer()))
        override fun serialize(encoder: Encoder, value: TodoCompletion) = encoder.encodeSerializableValue(JsonElement.serializer(), value.value)
    }
}
