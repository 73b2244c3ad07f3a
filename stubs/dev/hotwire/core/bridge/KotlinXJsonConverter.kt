// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.bridge

import dev.hotwire.core.logging.logError
import kotlinx.serialization.json.Json

/** Components encode and decode their @Serializable data with [json]. */
class KotlinXJsonConverter : BridgeComponentJsonConverter {
    val json: Json = Json { ignoreUnknownKeys = true }

    fun logException(e: Exception) {
        logError("jsonConversionFailed", e)
    }
}
