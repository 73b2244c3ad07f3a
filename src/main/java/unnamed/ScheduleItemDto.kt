/*
 * Maps My Schedule entries from JSON whose start and end bounds may be whole days or exact
 * instants. ScheduleTimeSerializer reads each bound as one string and picks the variant from its
 * shape. The bucket goes through ScheduleBucketSerializer, which forwards every call to the
 * generated Bucket serializer.
 */
package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A schedule entry (or one occurrence of a recurring one) in My Schedule.
 */
@Serializable
data class ScheduleItemDto(
    val id: Long,
    @SerialName("summary") val title: String,
    val description: String? = null,
    @SerialName("all_day") val allDay: Boolean = false,
    @SerialName("starts_at") val startsAt: ScheduleTime,
    @SerialName("ends_at") val endsAt: ScheduleTime,
    @SerialName("app_url") val appUrl: String,
    @Serializable(with = ScheduleBucketSerializer::class) val bucket: Bucket,
)

/**
 * A schedule bound: a whole day ("2024-05-17") or an instant ("2024-05-17T09:00:00Z", any offset).
 */
@Serializable(with = ScheduleTimeSerializer::class)
sealed interface ScheduleTime

/**
 * A bound given as a date alone; no time of day or zone is attached.
 */
data class DateOnly(val date: LocalDate) : ScheduleTime

/**
 * A bound given with a time of day; the offset in the JSON is folded into the instant and not
 * kept.
 */
data class DateTime(val instant: Instant) : ScheduleTime

/**
 * Reads and writes a ScheduleTime as one JSON string rather than an object.
 */
object ScheduleTimeSerializer : KSerializer<ScheduleTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SdkScheduleTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ScheduleTime {
        val text = decoder.decodeString()
        // A 'T' anywhere selects the instant form: "2024-05-17T09:00:00+02:00" becomes the instant
        // 07:00Z, while "2024-05-17" stays a date. Text with a T but no offset, or a malformed
        // date, makes parse throw DateTimeParseException.
        return if (text.contains('T')) DateTime(OffsetDateTime.parse(text).toInstant()) else DateOnly(LocalDate.parse(text))
    }

    /**
     * Dates are written as yyyy-MM-dd and instants in UTC, so the example above comes back as
     * "2024-05-17T07:00:00Z".
     */
    override fun serialize(encoder: Encoder, value: ScheduleTime) {
        encoder.encodeString(
            when (value) {
                is DateOnly -> value.date.toString()
                is DateTime -> value.instant.toString()
            },
        )
    }
}

/**
 * The generated Bucket serializer, typed for use on a Kotlin property.
 */
@Suppress("UNCHECKED_CAST")
object ScheduleBucketSerializer : KSerializer<Bucket> by (BucketSerializer.instance as KSerializer<Bucket>)
