/*
 * Maps OutOfOffice to a private serializable mirror with the two snake_case date fields and back
 * again, so the wire format is whatever the plugin generates for that mirror.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [OutOfOffice] (a person's away notice): both formatted dates are required. */
object OutOfOfficeSerializer : KSerializer<OutOfOffice> {
    @Serializable
    @SerialName("com.evberio.shared.library.origin.models.OutOfOffice")
    private class Fields(
        @SerialName("start_date_formatted") val startDateFormatted: String,
        @SerialName("back_on_date_formatted") val backOnDateFormatted: String,
    )

    /**
     * Borrowing the mirror's descriptor gives OutOfOffice's serial name and both required
     * elements.
     */
    override val descriptor: SerialDescriptor = Fields.serializer().descriptor

    /**
     * Decoding fails if either date is missing, since neither has a default.
     */
    override fun deserialize(decoder: Decoder): OutOfOffice =
        decoder.decodeSerializableValue(Fields.serializer()).let { OutOfOffice(3, it.startDateFormatted, it.backOnDateFormatted) }

    override fun serialize(encoder: Encoder, value: OutOfOffice) =
        encoder.encodeSerializableValue(Fields.serializer(), Fields(value.startDateFormatted, value.backOnDateFormatted))
}
