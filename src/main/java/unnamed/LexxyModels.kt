package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Whether a formatting attribute of the editor applies to the selection and can be used there. */
@Serializable
@SerialName("com.evberio.shared.library.lexxy.model.AttributeState")
data class AttributeState(
    val enabled: Boolean = true,
    val selected: Boolean = false,
)

/** The link under the editor's selection. */
@Serializable
@SerialName("com.evberio.shared.library.lexxy.model.LexxyLinkInfo")
data class LexxyLinkInfo(@JvmField val value: String)

/** The heading level of the selection's block, e.g. "h2"; sent as a plain string. */
@Serializable(with = HeadingTagSerializer::class)
class HeadingTag(@JvmField val value: String) {
    override fun equals(other: Any?): Boolean = other is HeadingTag && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = HeadingTagFormatter.format(value)
}

object HeadingTagSerializer : KSerializer<HeadingTag> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.evberio.shared.library.lexxy.model.HeadingTag", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: HeadingTag) = encoder.encodeString(value.value)

    override fun deserialize(decoder: Decoder): HeadingTag = HeadingTag(decoder.decodeString())
}

/** How a heading tag prints. */
object HeadingTagFormatter {
    @JvmStatic
    fun format(tag: String): String = "HeadingTag(value=$tag)"
}

/** The voice recording states as the editor names them. */
object VoiceRecordingStateSerializer : KSerializer<VoiceRecordingState> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.evberio.shared.library.lexxy.model.VoiceRecordingState", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: VoiceRecordingState) = encoder.encodeString(value.name.lowercase())

    override fun deserialize(decoder: Decoder): VoiceRecordingState {
        val name = decoder.decodeString()
        return VoiceRecordingState.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: VoiceRecordingState.Disabled
    }
}

/** The editor-initialized data: its highlight colours and which optional toolbar items to hide. */
@Serializable
@SerialName("com.evberio.shared.library.lexxy.model.EditorInitializedData")
data class EditorInitializedMessage(
    val highlightColors: @Serializable(with = LexxyHighlightColorsDataSerializer::class) LexxyHighlightColorsData? = null,
    val hideOptionalItems: Boolean = false,
    val hideVoiceRecording: Boolean = false,
)

@Serializable
data class SetHighlightColorMessage(val color: String?, val isBackground: Boolean)

@Serializable
data class CreateLinkMessage(val url: String)

/** Colour values the editor's colour parsing uses. */
object ColorValues {
    /** Color.Unspecified, packed: a colour string that can't be parsed. */
    @JvmField
    val UNSPECIFIED: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
