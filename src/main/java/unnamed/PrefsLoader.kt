package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// Decodes JSON-encoded preference values from a snapshot and emits them, falling back to defaults.
internal class PrefsLoader(
    private val next: FlowCollector<Any?>,
    private val prefsHolder: PreferenceSettings,
    private val kind: Byte,
) : FlowCollector<Any?> {
    /**
     * Kind selects the key: 0 is main_menu_toggles, 1 is my_stuff_tab, 2 is recent_tools, 3 is
     * show_completed_lists, and anything else is collapsed. Each snapshot emits exactly one value
     * downstream, and that value is never null.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val u = value as Preferences
                val t = u[stringPreferencesKey("main_menu_toggles")]
                val z = if (t != null) {
                    val codec = prefsHolder
                    (try {
                        val tj = codec.json
                        // Uses a String key serializer and a Boolean value serializer. The result
                        // is cast to Map and is null if the cast target does not match.
                        tj.decodeFromString(MapSerializer(String.serializer(), Boolean.serializer()).nullable, t)
                    } catch (cause: CancellationException) {
                        // Cancellation is rethrown ahead of the generic catch. Otherwise a
                        // cancelled coroutine would be logged as a decode error and replaced by a
                        // default.
                        throw cause
                    } catch (ex: Exception) {
                        val level = LogLevel2.E
                        val category = LogCategory.Default
                        val logF = errorInfo("Error deserializing prefs JSON to ", Map::class, ex)
                        LogHolder.logger.log(level, "KotlinXJsonSerializer", category, logF.message, logF.throwable)
                        null
                    }) as Map<*, *>?
                } else null
                // A missing or undecodable toggle set becomes an empty map.
                next.emit(z ?: emptyMap<String, Any>())
            }
            1.toByte() -> {
                val u = value as Preferences
                val t = u[stringPreferencesKey("my_stuff_tab")]
                val z = if (t != null) {
                    val codec = prefsHolder
                    try {
                        val tj = codec.json
                        tj.decodeFromString(Int.serializer().nullable, t)
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (ex: Exception) {
                        val level = LogLevel2.E
                        val category = LogCategory.Default
                        val logF = errorInfo("Error deserializing prefs JSON to ", Int::class, ex)
                        LogHolder.logger.log(level, "KotlinXJsonSerializer", category, logF.message, logF.throwable)
                        null
                    }
                } else null
                // A missing or undecodable tab value falls back to 0.
                next.emit(z ?: 0)
            }
            2.toByte() -> {
                val u = value as Preferences
                val t = u[stringPreferencesKey("recent_tools")]
                val z = if (t != null) {
                    val codec = prefsHolder
                    try {
                        val tj = codec.json
                        // This is an unchecked cast, so element types are not verified here.
                        tj.decodeFromString(ListSerializer(ShareSelection.serializer()), t) as List<ShareSelection>?
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (ex: Exception) {
                        val level = LogLevel2.E
                        val category = LogCategory.Default
                        val logF = errorInfo("Error deserializing prefs JSON to List<${ShareSelection::class}>", ex)
                        LogHolder.logger.log(level, "KotlinXJsonSerializer", category, logF.message, logF.throwable)
                        null
                    }
                } else null
                // A missing or undecodable list becomes an empty list.
                next.emit(z ?: emptyList<ShareSelection>())
            }
            3.toByte() -> {
                val u = value as Preferences
                val t = u[stringPreferencesKey("show_completed_lists")]
                val z = if (t != null) {
                    val codec = prefsHolder
                    try {
                        val tj = codec.json
                        tj.decodeFromString(Boolean.serializer().nullable, t)
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (ex: Exception) {
                        val level = LogLevel2.E
                        val category = LogCategory.Default
                        val logF = errorInfo("Error deserializing prefs JSON to ", Boolean::class, ex)
                        LogHolder.logger.log(level, "KotlinXJsonSerializer", category, logF.message, logF.throwable)
                        null
                    }
                } else null
                // Defaults to false when the key is absent or the value does not decode.
                next.emit(z ?: false)
            }
            else -> {
                val u = value as Preferences
                val t = u[stringPreferencesKey("collapsed")]
                val z = if (t != null) {
                    val codec = prefsHolder
                    try {
                        val tj = codec.json
                        // Same decoding as show_completed_lists; only the key differs.
                        tj.decodeFromString(Boolean.serializer().nullable, t)
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (ex: Exception) {
                        val level = LogLevel2.E
                        val category = LogCategory.Default
                        val logF = errorInfo("Error deserializing prefs JSON to ", Boolean::class, ex)
                        LogHolder.logger.log(level, "KotlinXJsonSerializer", category, logF.message, logF.throwable)
                        null
                    }
                } else null
                next.emit(z ?: false)
            }
        }
    }
}
