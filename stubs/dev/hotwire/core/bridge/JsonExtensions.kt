// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.bridge

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

internal val hotwireJson: Json = Json { ignoreUnknownKeys = true }

/** JSON to plain values: String, Boolean, Int/Long/Double, ArrayList, HashMap; null for JSON null. */
internal fun JsonElement.toValue(): Any? = when (this) {
    is JsonNull -> null
    is JsonPrimitive -> when {
        isString -> content
        booleanOrNull != null -> booleanOrNull
        longOrNull != null -> longOrNull!!.let { if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else it }
        else -> doubleOrNull ?: content
    }
    is JsonArray -> ArrayList<Any>().also { list -> forEach { element -> element.toValue()?.let { list.add(it) } } }
    is JsonObject -> HashMap<String, Any>().also { map ->
        forEach { (key, element) -> element.toValue()?.let { map[key] = it } }
    }
}
