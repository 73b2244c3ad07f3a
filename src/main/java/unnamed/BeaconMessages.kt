package unnamed

import com.melvinia.beacon.internal.domain.model.BeaconArticleSuggestion
import com.melvinia.beacon.internal.domain.model.BeaconRoute

/**
 * Messages that (re)start the Beacon page. The web view keeps only the newest one queued and sends
 * it first, as soon as the page reports the SDK loaded.
 */
abstract class LoadMessage(name: String, vararg args: Any?) : BridgeMessage(name, PlaybackTarget.BEACON, *args)

/**
 * Starts the Beacon with its id on this device.
 */
class InitMessage(val beaconId: String, val deviceId: String) : LoadMessage("init", beaconId, deviceId) {
    override fun toString(): String = "Init(beaconId=$beaconId, deviceId=$deviceId)"
}

/**
 * Opens an already initialised Beacon again.
 */
object ResumeMessage : LoadMessage("open")

class ConfigStateItem(val config: Map<String, Any?>) : BridgeMessage("config", PlaybackTarget.BEACON, config) {
    override fun toString(): String = "Config(config=$config)"
}

class RouteStateItem(val route: BeaconRoute) : BridgeMessage("navigate", PlaybackTarget.BEACON, route.path) {
    override fun toString(): String = "Route(route=$route)"
}

/**
 * Article ids are sent as strings and custom links as text/url maps.
 */
class ArticleSuggestionsStateItem(val suggestions: List<BeaconArticleSuggestion>) :
    BridgeMessage(
        "suggest",
        PlaybackTarget.BEACON,
        suggestions.map {
            when (it) {
                is BeaconArticleSuggestion.BeaconArticleSuggestionArticleId -> it.id
                is BeaconArticleSuggestion.BeaconArticleSuggestionCustomUrl -> mapOf("text" to it.text, "url" to it.url)
            }
        }
    ) {
    override fun toString(): String = "ArticleSuggestions(suggestions=$suggestions)"
}

class SessionAttributesStateItem(val attributes: Map<String, String>) :
    BridgeMessage("session-data", PlaybackTarget.BEACON, attributes) {
    override fun toString(): String = "SessionAttributes(attributes=$attributes)"
}

/**
 * Replaces the first element that [matches] with [item]. Without a match, [item] goes to the index
 * [insertIndex] gives for the list, or to the end when it gives null.
 */
fun <T> replaceOrAdd(list: MutableList<T>, item: T, matches: (T) -> Boolean, insertIndex: (List<T>) -> Int?) {
    val index = list.indexOfFirst(matches)
    if (index >= 0) {
        list[index] = item
        return
    }
    val at = insertIndex(list)
    if (at != null) list.add(at, item) else list.add(item)
}

/**
 * Drops every character but letters, digits, space, dot, underscore and dash, so the value cannot
 * break the user agent's "(a; b; c)" structure.
 */
fun String.replaceSpecialChars(): String = replace(Regex("[^A-Za-z0-9 ._-]"), "")

/**
 * Escapes the text for a single-quoted script string: backslash first, then quote and line breaks.
 */
fun String.escapeJavaString(): String =
    replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t")
