/*
 * Keeps one Circles value as a JSON string under a single key in the DataStore of a
 * NavigationCacheStore and exposes it as a Flow. Reads decode the stored string, and a missing
 * value becomes an empty Circles. Writes encode the whole value and replace the string.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class PingStorage(
    context: Context,
    name: String,
    config: ValueHolder
) {
    val store: NavigationCacheStore = NavigationCacheStore(context, "pings", name, config)
    val pingsFlow: Flow<Circles>

    private val key = stringPreferencesKey("recent_pings")

    /**
     * The companion serializer is cast once so that encoding and decoding share one
     * KSerializer<Circles>.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = Circles.Companion.serializer() as KSerializer<Circles>

    init {
        val noPings = Circles()
        val data = store.dataStore.data
        // The stored pings are one JSON string; a missing or undecodable one reads as no pings.
        pingsFlow = data.map { prefs -> prefs[key]?.let { decodePrefsJson(it, serializer, Circles::class) } ?: noPings }
    }

    suspend fun savePing(pings: Circles) {
        val store = store
        // A failed edit is not rethrown: the caller gets no signal, and the error is only logged
        // when the logger allows it.
        try {
            store.dataStore.edit { prefs -> prefs[key] = Json.encodeToString(serializer, pings) }
        } catch (exception: Exception) {
            val level = LogLevel2.E
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                val tag: String = logTag(store)
                val entry = errorInfo("Save object error", exception)
                logger.log(level, tag, entry.message, entry.throwable)
            }
        }
    }
}
