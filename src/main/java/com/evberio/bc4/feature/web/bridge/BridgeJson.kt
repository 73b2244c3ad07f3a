/*
 * Encodes and decodes bridge message data with whichever converter Hotwire.config holds. A
 * KotlinXJsonConverter uses its Json with the given serializer, while a
 * BridgeComponentJsonTypeConverter uses the Class, which is why callers pass both. With no
 * converter set, requireNotNull throws IllegalArgumentException, and any other converter type ends
 * in IllegalStateException from error().
 */
package com.evberio.bc4.feature.web.bridge

import dev.hotwire.core.bridge.BridgeComponentJsonTypeConverter
import dev.hotwire.core.bridge.KotlinXJsonConverter
import dev.hotwire.core.config.Hotwire
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * The message data of [jsonData] decoded with the configured converter; null for JSON null or,
 * with KotlinXJsonConverter, for data that can't be decoded (logged).
 */
internal fun <T : Any> decodeMessageData(jsonData: String, serializer: KSerializer<T>, type: Class<T>): T? =
    when (val converter = requireNotNull(Hotwire.config.jsonConverter) { "A Hotwire.config.jsonConverter must be set to encode or decode json" }) {
        is KotlinXJsonConverter -> try {
            // For example, {"bubbled":true} with ConnectData's serializer becomes
            // ConnectData(bubbled = true, showNow = false), with the missing field taking its
            // default.
            converter.json.decodeFromString(serializer.nullable, jsonData)
        } catch (e: Exception) {
            // Any Exception is logged and swallowed, so callers get null for bad input just as for
            // JSON null. BubbleUpComponent then falls back to a default ConnectData.
            converter.logException(e)
            null
        }
        is BridgeComponentJsonTypeConverter -> converter.toObject(jsonData, type)
        else -> error("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
    }

/** [data] encoded with the configured converter. */
internal fun <T : Any> encodeMessageData(data: T, serializer: KSerializer<T>, type: Class<T>): String =
    when (val converter = requireNotNull(Hotwire.config.jsonConverter) { "A Hotwire.config.jsonConverter must be set to encode or decode json" }) {
        is KotlinXJsonConverter -> converter.json.encodeToString(serializer, data)
        is BridgeComponentJsonTypeConverter -> converter.toJson(data, type)
        else -> error("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
    }
