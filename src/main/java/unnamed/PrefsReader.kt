/*
 * Maps each incoming preferences snapshot to one typed setting and passes it to the wrapped
 * collector. The byte given at construction fixes which key is read on every emission. Emit casts
 * the snapshot and picks the key, default and serializer, then hands them to readPref. ReadPref
 * decodes the stored JSON string with the settings store's Json instance. It returns the default
 * when the key is absent, holds JSON null or fails to decode, and logs any decoding failure first.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer

/**
 * Reads the JSON-encoded preference chosen by [caseIndex] from each received preferences
 * snapshot and passes the decoded value, or its default, on to [downstream].
 */
class PrefsReader(
    val downstream: FlowCollector<Any?>,
    val prefsStore: PreferenceSettings,
    val caseIndex: Byte
) : FlowCollector<Any?> {
    /**
     * Emits exactly one value downstream per snapshot received, so the downstream flow has as many
     * items as the upstream one.
     */
    override suspend fun emit(value: Any?) {
        // Expects every upstream value to be a Preferences snapshot; anything else throws
        // ClassCastException here.
        val prefs = value as Preferences
        // Indexes 0 to 7 select fixed keys; any other byte value, negatives included, falls
        // through to the web view debugging flag.
        when (caseIndex.toInt()) {
            0 -> downstream.emit(
                readPref(
                    prefs = prefs,
                    key = stringPreferencesKey("dev_tools_enabled"),
                    defaultValue = false,
                    serializer<Boolean?>(),
                    { errorInfo("Error deserializing prefs JSON to ", Boolean::class, it) }
                )
            )
            1 -> downstream.emit(
                readPref(
                    prefs = prefs,
                    key = stringPreferencesKey("dev_tools_show_intro"),
                    defaultValue = true,
                    serializer<Boolean?>(),
                    { errorInfo("Error deserializing prefs JSON to ", Boolean::class, it) }
                )
            )
            2 -> downstream.emit(
                readPref(
                    prefs = prefs,
                    key = stringPreferencesKey("dev_tool_highlight_web_views"),
                    defaultValue = false,
                    serializer<Boolean?>(),
                    { errorInfo("Error deserializing prefs JSON to ", Boolean::class, it) }
                )
            )
            3 -> downstream.emit(
                readPref(
                    prefs = prefs,
                    key = stringPreferencesKey("dev_tool_http_headers_logging"),
                    defaultValue = false,
                    serializer<Boolean?>(),
                    { errorInfo("Error deserializing prefs JSON to ", Boolean::class, it) }
                )
            )
            4 -> downstream.emit(
                readPref(
                    prefs = prefs,
                    key = stringPreferencesKey("dev_tool_leak_canary"),
                    defaultValue = false,
                    serializer<Boolean?>(),
                    { errorInfo("Error deserializing prefs JSON to ", Boolean::class, it) }
                )
            )
            5 -> downstream.emit(
                readPref(
                    prefs = prefs,
                    key = stringPreferencesKey("dev_tool_local_path_configuration"),
                    defaultValue = false,
                    serializer<Boolean?>(),
                    { errorInfo("Error deserializing prefs JSON to ", Boolean::class, it) }
                )
            )
            // Decodes a JSON array of RecentVisit objects; a missing or unreadable entry yields an
            // empty list.
            6 -> downstream.emit(
                readPref(
                    prefs = prefs,
                    key = stringPreferencesKey("recent_visits"),
                    defaultValue = emptyList<RecentVisit>(),
                    ListSerializer(RecentVisit.serializer()),
                    { errorInfo("Error deserializing prefs JSON to List<${RecentVisit::class}>", it) }
                )
            )
            // The only string setting; its default is used until a valid JSON string is stored.
            7 -> downstream.emit(
                readPref(
                    prefs = prefs,
                    key = stringPreferencesKey("dev_tool_local_url"),
                    defaultValue = "http://local-dev.example:3001",
                    serializer<String?>(),
                    { errorInfo("Error deserializing prefs JSON to ", String::class, it) }
                )
            )
            else -> downstream.emit(
                readPref(
                    prefs = prefs,
                    key = stringPreferencesKey("dev_tool_web_view_debugging"),
                    defaultValue = false,
                    serializer<Boolean?>(),
                    { errorInfo("Error deserializing prefs JSON to ", Boolean::class, it) }
                )
            )
        }
    }

    /**
     * Is inlined at each call site so the error-report lambda is not allocated; it is only invoked
     * when decoding throws.
     */
    private inline fun <T : Any> readPref(
        prefs: Preferences,
        key: Preferences.Key<String>,
        defaultValue: T,
        serializer: KSerializer<out T?>,
        errorReport: (Exception) -> ErrorInfo
    ): T {
        // A missing key short-circuits to the default without touching the Json decoder.
        val jsonString = prefs[key] ?: return defaultValue
        // Because the serializer is nullable, a stored JSON null decodes to null rather than
        // throwing.
        val decoded = try {
            prefsStore.json.decodeFromString(serializer, jsonString)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Builds the message and throwable for the log only after a failure, so successful
            // reads pay nothing for it.
            val report = errorReport(e)
            LogHolder.logger.log(LogLevel2.E, "KotlinXJsonSerializer", LogCategory.Default, report.message, report.throwable)
            null
        }
        // Folds both null cases into the default, e.g. a stored "true" gives true, while a stored
        // "null" or "abc" for key 0 gives false.
        return decoded ?: defaultValue
    }
}
