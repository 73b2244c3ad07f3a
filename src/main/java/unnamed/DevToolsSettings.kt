package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The developer-tools settings store: the server stage the app talks to, kept as JSON under
 * "dev_tool_stage" (the Stage serial names of StageSerializerHolder).
 */
class DevToolsSettings(context: Context, private val json: Json) {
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
        .map { prefs -> prefs[STAGE_KEY]?.let { decode(it) } ?: ProductionEnvironment }
        .distinctUntilChanged()

    suspend fun setStage(stage: EnvironmentConfig) {
        dataStore.edit { prefs -> prefs[STAGE_KEY] = json.encodeToString(stageSerializer, stage) }
    }

    private fun decode(value: String): EnvironmentConfig? =
        try {
            json.decodeFromString(stageSerializer, value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val (message, throwable) = errorInfo("Error deserializing prefs JSON to ", EnvironmentConfig::class, e)
            LogHolder.logger.log(LogLevel2.E, "KotlinXJsonSerializer", LogCategory.Default, message, throwable)
            null
        }

    companion object {
        private val STAGE_KEY = stringPreferencesKey("dev_tool_stage")
    }
}
