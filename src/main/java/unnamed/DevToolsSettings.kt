package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The developer-tools settings store: whether the tools are on ("dev_tools_enabled") and the server
 * stage the app talks to ("dev_tool_stage", the Stage serial names of StageSerializerHolder), each
 * kept as JSON.
 */
class DevToolsSettings(context: Context, override val json: Json) : PreferenceSettings {
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile("dev_tools")
    }

    @Suppress("UNCHECKED_CAST")
    private val stageSerializer = StageSerializerHolder.INSTANCE.serializer() as KSerializer<EnvironmentConfig>

    /**
     * The selected stage; Production until another is chosen. A value that can't be read is
     * logged and counts as Production.
     */
    val stage: Flow<EnvironmentConfig> = dataStore.data
        .map { prefs -> prefs[STAGE_KEY]?.let { decode(it, stageSerializer, EnvironmentConfig::class) } ?: ProductionEnvironment }
        .distinctUntilChanged()

    /** Whether the developer tools are on (PrefsReader's case 0); off until the enable link turns them on. */
    val enabled: Flow<Boolean> = flow<Any?> { dataStore.data.collect(PrefsReader(this, this@DevToolsSettings, 0)) }
        .map { it as Boolean }
        .distinctUntilChanged()

    /** Stores the flag as JSON under "dev_tools_enabled" (PreferenceSyncCoroutine's mode 0). */
    suspend fun setEnabled(enabled: Boolean) {
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(PreferenceSyncCoroutine(this, enabled, null, 0) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setStage(stage: EnvironmentConfig) {
        dataStore.edit { prefs -> prefs[STAGE_KEY] = json.encodeToString(stageSerializer, stage) }
    }

    private fun <T : Any> decode(value: String, serializer: KSerializer<T>, type: KClass<T>): T? = decodePrefsJson(value, serializer, type, json)

    companion object {
        private val STAGE_KEY = stringPreferencesKey("dev_tool_stage")
    }
}

/** A preference kept as JSON, decoded; one that does not decode is logged and reads as null. */
internal fun <T : Any> decodePrefsJson(value: String, serializer: KSerializer<T>, type: KClass<*>, json: Json = Json): T? =
    try {
        json.decodeFromString(serializer, value)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val (message, throwable) = errorInfo("Error deserializing prefs JSON to ", type, e)
        LogHolder.logger.log(LogLevel2.E, "KotlinXJsonSerializer", LogCategory.Default, message, throwable)
        null
    }
