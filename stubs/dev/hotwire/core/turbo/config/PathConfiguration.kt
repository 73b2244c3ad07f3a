// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.config

import android.content.Context
import android.net.Uri
import dev.hotwire.core.bridge.hotwireJson
import dev.hotwire.core.bridge.toValue
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.logging.logError
import dev.hotwire.core.logging.logEvent
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

typealias PathConfigurationProperties = HashMap<String, Any>

/**
 * Rules and settings read from JSON of the form
 * {"settings": {...}, "rules": [{"patterns": ["regex", ...], "properties": {...}}, ...]}.
 * A location gets the properties of every rule with a pattern found in its path; later rules win.
 */
class PathConfiguration internal constructor() {
    /** The bundled file under assets/ and the URL of the remote file; either may be absent. */
    data class Location(
        val assetFilePath: String? = null,
        val remoteFileUrl: String? = null,
    )

    private class Rule(val patterns: List<Regex>, val properties: PathConfigurationProperties)

    @Volatile
    private var rules: List<Rule> = emptyList()

    @Volatile
    var settings: PathConfigurationProperties = PathConfigurationProperties()
        private set

    private val mutableLoadState = MutableStateFlow<PathConfigurationLoadState>(PathConfigurationLoadState.NotLoaded)
    val loadState: StateFlow<PathConfigurationLoadState> = mutableLoadState

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun properties(location: String): PathConfigurationProperties {
        val path = Uri.parse(location).path ?: location
        val properties = PathConfigurationProperties()
        for (rule in rules) {
            if (rule.patterns.any { it.containsMatchIn(path) }) properties.putAll(rule.properties)
        }
        return properties
    }

    internal fun load(context: Context, location: Location) {
        location.assetFilePath?.let { path ->
            try {
                val json = context.assets.open(path).bufferedReader().use { it.readText() }
                apply(json, location)
            } catch (e: Exception) {
                logError("pathConfigurationAssetLoadFailed: $path", e)
            }
        }
        location.remoteFileUrl?.let { url ->
            // As the library does: the server's file from the last successful download first, then a new download.
            val cache = context.getSharedPreferences("turbo", Context.MODE_PRIVATE)
            cache.getString(url, null)?.let { json -> apply(json, location) }
            scope.launch {
                try {
                    val json = download(url)
                    apply(json, location)
                    cache.edit().putString(url, json).apply()
                } catch (e: Exception) {
                    logError("pathConfigurationRemoteLoadFailed: $url", e)
                }
            }
        }
    }

    private fun download(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.setRequestProperty("User-Agent", Hotwire.config.userAgent)
            if (connection.responseCode !in 200..299) error("HTTP ${connection.responseCode}")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    private fun apply(json: String, location: Location) {
        val root = hotwireJson.parseToJsonElement(json) as JsonObject
        @Suppress("UNCHECKED_CAST")
        val newSettings = (root["settings"]?.toValue() as? PathConfigurationProperties) ?: PathConfigurationProperties()
        val newRules = (root["rules"] as? JsonArray).orEmpty().mapNotNull { element ->
            val rule = element as? JsonObject ?: return@mapNotNull null
            val patterns = (rule["patterns"] as? JsonArray).orEmpty().map { Regex(it.jsonPrimitive.content) }
            @Suppress("UNCHECKED_CAST")
            val properties = (rule["properties"]?.toValue() as? PathConfigurationProperties) ?: PathConfigurationProperties()
            Rule(patterns, properties)
        }
        rules = newRules
        settings = newSettings
        logEvent("pathConfigurationLoaded", "${newRules.size} rules from $location")
        mutableLoadState.value = PathConfigurationLoadState.Loaded(location)
    }
}
