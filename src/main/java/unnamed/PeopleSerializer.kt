/*
 * Maps People to a private serializable mirror that holds only team, and back again. The mirror's
 * descriptor serves as its own.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [People] (a project's people): the team is optional and defaults to an empty one. */
object PeopleSerializer : KSerializer<People> {
    /**
     * team has a default, so the element is optional: input without team decodes to a People with
     * a fresh Team().
     */
    @Serializable
    @SerialName("com.evberio.shared.library.origin.models.ProjectPeople")
    private class Fields(val team: Team = Team())

    override val descriptor: SerialDescriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): People =
        decoder.decodeSerializableValue(Fields.serializer()).let { People(1, it.team) }

    override fun serialize(encoder: Encoder, value: People) =
        encoder.encodeSerializableValue(Fields.serializer(), Fields(value.team))
}
