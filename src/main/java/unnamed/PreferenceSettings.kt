package unnamed

import kotlinx.serialization.json.Json

/**
 * A preferences store that keeps each value as JSON (the developer-tools store, the to-do list
 * store, the recent visits): PrefsReader decodes and PreferenceSyncCoroutine encodes with its [json].
 */
interface PreferenceSettings {
    val json: Json
}
