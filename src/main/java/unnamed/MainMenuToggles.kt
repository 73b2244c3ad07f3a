package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Keeps a map of toggle name to on/off state as one JSON string under the "main_menu_toggles" key.
 */
class MainMenuToggles(context: Context, fileName: String, configVersionHolder: ValueHolder) {

    val prefs = NavigationCacheStore(context, "main_menu_toggles", fileName, configVersionHolder)

    private val key = stringPreferencesKey("main_menu_toggles")

    private val serializer = MapSerializer(String.serializer(), Boolean.serializer())

    /** The toggles as PrefsLoader's case 0 decodes them: an empty map where none or nothing readable is stored. */
    @Suppress("UNCHECKED_CAST")
    val toggles: Flow<Map<String, Boolean>> = DelegatingSuspendInvoker(prefs.dataStore.data, prefs, 0) as Flow<Map<String, Boolean>>

    suspend fun setToggle(name: String, value: Boolean) {
        val target = prefs
        // A failed save is only logged, so the caller is never told the toggle was not stored.
        try {
            target.dataStore.edit { snapshot ->
                // Other entries and their order are kept, and an existing name is overwritten in place.
                val updatedMap = LinkedHashMap(decode(snapshot[key]))
                updatedMap[name] = value
                snapshot[key] = Json.encodeToString(serializer, updatedMap)
            }
        } catch (e: Exception) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                val tag = logTag(target)
                val message = errorInfo("Save object error", e)
                logger.log(LogLevel2.E, tag, message.message, message.throwable)
            }
        }
    }

    // The toggles are kept as one JSON string holding a map of toggle name to state. Undecodable JSON is logged and
    // then treated as empty, so the next save keeps only the new entry.
    private fun decode(json: String?): Map<String, Boolean> =
        json?.let { decodePrefsJson(it, serializer, Map::class) } ?: emptyMap()
}
