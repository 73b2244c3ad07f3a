package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json

/** What an agenda widget shows: loading, its sections, or why it has none. */
@Serializable
sealed interface AgendaWidgetDataState

@Serializable
@SerialName("loading")
data object AgendaLoading : AgendaWidgetDataState

/** The widget's rows: section headers, empty states, the overdue summary and the entries. */
@Serializable
@SerialName("sections")
data class AgendaLoaded(val items: List<AgendaItem>) : AgendaWidgetDataState

/** Why an update failed: the account is unavailable (it refused the session), or the data is (anything else). */
@Serializable
sealed interface SectionKind : AgendaWidgetDataState

@Serializable
@SerialName("account-unavailable")
data object AccountUnavailable : SectionKind

@Serializable
@SerialName("data-unavailable")
data object DataUnavailable : SectionKind

/** Serializer of AgendaWidgetState: accountId, accountName, widgetState, all required. */
object AgendaWidgetStateSerializer : KSerializer<AgendaWidgetState> {
    private val stateSerializer = AgendaWidgetDataState.serializer()

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AgendaWidgetState") {
        element<Long>("accountId")
        element<String>("accountName")
        element("widgetState", stateSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: AgendaWidgetState) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.accountId)
        encodeStringElement(descriptor, 1, value.accountName)
        encodeSerializableElement(descriptor, 2, stateSerializer, value.widgetState)
    }

    override fun deserialize(decoder: Decoder): AgendaWidgetState = decoder.decodeStructure(descriptor) {
        var seen = 0
        var accountId = 0L
        var accountName: String? = null
        var widgetState: AgendaWidgetDataState? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { accountId = decodeLongElement(descriptor, 0); seen = seen or 1 }
                1 -> { accountName = decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { widgetState = decodeSerializableElement(descriptor, 2, stateSerializer); seen = seen or 4 }
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        AgendaWidgetState(seen, accountId, accountName, widgetState)
    }
}

class AgendaWidgetStateCompanion {
    fun serializer(): KSerializer<AgendaWidgetState> = AgendaWidgetStateSerializer
}

/**
 * Each agenda widget keeps its state as JSON in its own DataStore file (named by Glance for the
 * widget). A widget with no file yet is loading, with no account.
 */
object AgendaStateDefinition : GlanceStateDefinition<AgendaWidgetState> {
    // The rows have "type" properties, so the row kind goes under "kind".
    private val json = Json { serializersModule = agendaRowsModule; classDiscriminator = "kind"; ignoreUnknownKeys = true }

    private object StateSerializer : Serializer<AgendaWidgetState> {
        override val defaultValue = AgendaWidgetState(0L, "", AgendaLoading)

        override suspend fun readFrom(input: InputStream): AgendaWidgetState = try {
            json.decodeFromString(AgendaWidgetStateSerializer, input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            throw CorruptionException("Unreadable agenda widget state", e)
        }

        override suspend fun writeTo(t: AgendaWidgetState, output: OutputStream) {
            output.write(json.encodeToString(AgendaWidgetStateSerializer, t).encodeToByteArray())
        }
    }

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<AgendaWidgetState> =
        DataStoreFactory.create(serializer = StateSerializer, produceFile = { getLocation(context, fileKey) })

    override fun getLocation(context: Context, fileKey: String): File = context.dataStoreFile(fileKey)
}
