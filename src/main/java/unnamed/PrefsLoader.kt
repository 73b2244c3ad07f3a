/*
 * Acts as a flow stage between an upstream that emits Preferences snapshots and the downstream
 * collector next, turning each snapshot into one typed value and forwarding it. The kind byte is
 * fixed at construction and picks the preference key, the serializer and the default for the
 * instance. Decoding uses the Json held by prefsHolder. Any decoding failure other than
 * cancellation is logged and replaced by the default, so next is not handed a decoding exception.
 */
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
     * Every branch casts value to Preferences, so an upstream emitting anything else fails with
     * ClassCastException before any key is read.
     */
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 3 each select one key; any other byte, for example 4 or -1, falls through to
        // the collapsed key.
        when (kind) {
            0.toByte() -> {
                val prefs = value as Preferences
                // A missing key yields null and skips decoding, so the default emitted below
                // covers both absent and unreadable values.
                val stored = prefs[stringPreferencesKey("main_menu_toggles")]
                val decoded = if (stored != null) {
                    (try {
                        // The nullable serializer lets the stored text null decode to null, which
                        // then becomes the empty map; text such as {"a":true} decodes to a
                        // one-entry map.
                        prefsHolder.json.decodeFromString(MapSerializer(String.serializer(), Boolean.serializer()).nullable, stored)
                    } catch (cause: CancellationException) {
                        // Cancellation is rethrown rather than logged so that the collecting
                        // coroutine still stops when cancelled.
                        throw cause
                    } catch (ex: Exception) {
                        val level = LogLevel2.E
                        val category = LogCategory.Default
                        // errorInfo builds the message and throwable handed to the logger, naming
                        // the target type.
                        val logF = errorInfo("Error deserializing prefs JSON to ", Map::class, ex)
                        LogHolder.logger.log(level, "KotlinXJsonSerializer", category, logF.message, logF.throwable)
                        null
                    }) as Map<*, *>?
                } else null
                // A null decode and a failed decode both end here with an empty map, so downstream
                // receives a non-null map.
                next.emit(decoded ?: emptyMap<String, Any>())
            }
            1.toByte() -> {
                val prefs = value as Preferences
                val stored = prefs[stringPreferencesKey("my_stuff_tab")]
                val decoded = if (stored != null) {
                    try {
                        // For example, stored text 42 yields 42, while text abc throws, is logged,
                        // and the branch emits 0.
                        prefsHolder.json.decodeFromString(Int.serializer().nullable, stored)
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
                next.emit(decoded ?: 0)
            }
            2.toByte() -> {
                val prefs = value as Preferences
                val stored = prefs[stringPreferencesKey("recent_tools")]
                val decoded = if (stored != null) {
                    try {
                        // Unlike the other branches this serializer is not nullable, so stored
                        // text null throws and is logged, ending in the empty list.
                        prefsHolder.json.decodeFromString(ListSerializer(ShareSelection.serializer()), stored) as List<ShareSelection>?
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (ex: Exception) {
                        val level = LogLevel2.E
                        val category = LogCategory.Default
                        // Here the class reference is interpolated into the message instead of
                        // being passed separately as in the other branches.
                        val logF = errorInfo("Error deserializing prefs JSON to List<${ShareSelection::class}>", ex)
                        LogHolder.logger.log(level, "KotlinXJsonSerializer", category, logF.message, logF.throwable)
                        null
                    }
                } else null
                next.emit(decoded ?: emptyList<ShareSelection>())
            }
            3.toByte() -> {
                val prefs = value as Preferences
                val stored = prefs[stringPreferencesKey("show_completed_lists")]
                val decoded = if (stored != null) {
                    try {
                        prefsHolder.json.decodeFromString(Boolean.serializer().nullable, stored)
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
                next.emit(decoded ?: false)
            }
            else -> {
                val prefs = value as Preferences
                // Mirrors kind 3 with a different key, so any unexpected kind reads collapsed and
                // emits false when it is absent or undecodable.
                val stored = prefs[stringPreferencesKey("collapsed")]
                val decoded = if (stored != null) {
                    try {
                        prefsHolder.json.decodeFromString(Boolean.serializer().nullable, stored)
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
                next.emit(decoded ?: false)
            }
        }
    }
}
