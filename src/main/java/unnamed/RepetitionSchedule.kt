package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/**
 * A repeating to-do's schedule as the API gives it, kept whole in [value]; the first commit's code reads
 * none of its fields (ApiTodo compares and hashes it by [value]).
 */
@Serializable(with = RepetitionSchedule.Serializer::class)
class RepetitionSchedule(@JvmField val value: JsonElement) {
    override fun equals(other: Any?): Boolean = other is RepetitionSchedule && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "RepetitionSchedule(value=$value)"

    object Serializer : KSerializer<RepetitionSchedule> {
        override val descriptor = JsonElement.serializer().descriptor
        override fun deserialize(decoder: Decoder) = RepetitionSchedule(decoder.decodeSerializableValue(JsonElement.serializer()))
        override fun serialize(encoder: Encoder, value: RepetitionSchedule) = encoder.encodeSerializableValue(JsonElement.serializer(), value.value)
    }
}
