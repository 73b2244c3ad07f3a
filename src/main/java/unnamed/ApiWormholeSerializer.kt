/*
 * Converts ApiWormhole to and from a private surrogate class and leaves the wire format to the
 * plugin-generated serializer of that surrogate. Decoding builds the model from the surrogate's
 * fields, and encoding fills a surrogate from the model.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [ApiWormhole] (a card table's link to a column of another table): id, title, linked. */
object ApiWormholeSerializer : KSerializer<ApiWormhole> {
    /**
     * The serial name sets the descriptor's name, and an absent linked field decodes as false.
     */
    @Serializable
    @SerialName("com.evberio.bc4.feature.cardtable.model.ApiWormhole")
    private class Fields(val id: Long, val title: String, val linked: Boolean = false)

    /**
     * The descriptor is the surrogate's, so the model and its surrogate describe the same three
     * elements.
     */
    override val descriptor: SerialDescriptor = Fields.serializer().descriptor

    /**
     * The second argument, 7, comes from no field, so every decoded wormhole gets it.
     */
    override fun deserialize(decoder: Decoder): ApiWormhole =
        decoder.decodeSerializableValue(Fields.serializer()).let { ApiWormhole(it.title, 7, it.id, it.linked) }

    override fun serialize(encoder: Encoder, value: ApiWormhole) =
        encoder.encodeSerializableValue(Fields.serializer(), Fields(value.id, value.title, value.linked))
}
