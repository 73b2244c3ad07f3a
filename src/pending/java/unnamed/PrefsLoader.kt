package unnamed

import java.util.Collections
import java.util.concurrent.CancellationException

// Decodes JSON-encoded preference values from a snapshot and emits them, falling back to defaults.
internal class PrefsLoader(
    private val next: oc3<Any?>,
    private val prefsHolder: NavigationCacheStore,
    private val kind: Byte,
) : oc3<Any?> {
    /**
     * Kind selects the key: 0 is main_menu_toggles, 1 is my_stuff_tab, 2 is recent_tools, 3 is
     * show_completed_lists, and anything else is collapsed. Each snapshot emits exactly one value
     * downstream, and that value is never null.
     */
    override suspend fun c(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val u = value as PrefsSnapshot
                val t = u.get(PrefsKey("main_menu_toggles")) as String?
                val z = if (t != null) {
                    val codec = prefsHolder.store.codec
                    (try {
                        val tj = codec.format as AbstractJsonFormat
                        // Uses a String key serializer and a Boolean value serializer. The result
                        // is cast to Map and is null if the cast target does not match.
                        tj.decodeFromString(SerializerUtils.wrapSerializer(pv3(SearchComposables.serializerForType(tj.serializersModule, ClassRegistry.typeOf(String::class.java)), SearchComposables.serializerForType(tj.serializersModule, ClassRegistry.typeOf(Boolean::class.javaPrimitiveType!!)), 1)), t)
                    } catch (cause: CancellationException) {
                        // Cancellation is rethrown ahead of the generic catch. Otherwise a
                        // cancelled coroutine would be logged as a decode error and replaced by a
                        // default.
                        throw cause
                    } catch (ex: Exception) {
                        val level = LogLevel2.E
                        val category = LogCategory.Default
                        val logF = LogEntries.forType("Error deserializing prefs JSON to ", ClassRegistry.factory.classOf(Map::class.java), ex)
                        LoggerHolder.logger.log(level, "KotlinXJsonSerializer", category, logF.message, logF.throwable)
                        null
                    }) as Map<*, *>?
                } else null
                // A missing or undecodable toggle set becomes an empty map.
                next.c(z ?: emptyMap<String, Any>())
            }
            1.toByte() -> {
                val u = value as PrefsSnapshot
                val t = u.get(PrefsKey("my_stuff_tab")) as String?
                val z = if (t != null) {
                    val codec = prefsHolder.store.codec
                    try {
                        val tj = codec.format as AbstractJsonFormat
                        val registry = ClassRegistry.factory
                        tj.decodeFromString(SearchComposables.serializerForType(tj.serializersModule, registry.createType(registry.classOf(Int::class.javaObjectType), Collections.EMPTY_LIST, true)), t)
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (ex: Exception) {
                        val level = LogLevel2.E
                        val category = LogCategory.Default
                        val logF = LogEntries.forType("Error deserializing prefs JSON to ", ClassRegistry.factory.classOf(Int::class.javaObjectType), ex)
                        LoggerHolder.logger.log(level, "KotlinXJsonSerializer", category, logF.message, logF.throwable)
                        null
                    }
                } else null
                // A missing or undecodable tab value falls back to 0.
                next.c(z ?: 0)
            }
            2.toByte() -> {
                val u = value as PrefsSnapshot
                val t = u.get(PrefsKey("recent_tools")) as String?
                val z = if (t != null) {
                    val codec = prefsHolder.store.codec
                    try {
                        val tj = codec.format as AbstractJsonFormat
                        // This is an unchecked cast, so element types are not verified here.
                        tj.decodeFromString(p10(ShareSelection.serializer(), 0), t) as List<ShareSelection>?
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (ex: Exception) {
                        val level = LogLevel2.E
                        val category = LogCategory.Default
                        val logF = LogTagUtils.entry("Error deserializing prefs JSON to List<${ClassRegistry.factory.classOf(ShareSelection::class.java)}>", ex)
                        LoggerHolder.logger.log(level, "KotlinXJsonSerializer", category, logF.message, logF.throwable)
                        null
                    }
                } else null
                // A missing or undecodable list becomes an empty list.
                next.c(z ?: CollectionUtils.emptyList())
            }
            3.toByte() -> {
                val u = value as PrefsSnapshot
                val t = u.get(PrefsKey("show_completed_lists")) as String?
                val z = if (t != null) {
                    val codec = prefsHolder.store.codec
                    try {
                        val tj = codec.format as AbstractJsonFormat
                        tj.decodeFromString(SerializerUtils.wrapSerializer(yk0.a), t)
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (ex: Exception) {
                        val level = LogLevel2.E
                        val category = LogCategory.Default
                        val logF = LogEntries.forType("Error deserializing prefs JSON to ", ClassRegistry.factory.classOf(Boolean::class.javaObjectType), ex)
                        LoggerHolder.logger.log(level, "KotlinXJsonSerializer", category, logF.message, logF.throwable)
                        null
                    }
                } else null
                // Defaults to false when the key is absent or the value does not decode.
                next.c(z ?: false)
            }
            else -> {
                val u = value as PrefsSnapshot
                val t = u.get(PrefsKey("collapsed")) as String?
                val z = if (t != null) {
                    val codec = prefsHolder.store.codec
                    try {
                        val tj = codec.format as AbstractJsonFormat
                        // Same decoding as show_completed_lists; only the key differs.
                        tj.decodeFromString(SerializerUtils.wrapSerializer(yk0.a), t)
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (ex: Exception) {
                        val level = LogLevel2.E
                        val category = LogCategory.Default
                        val logF = LogEntries.forType("Error deserializing prefs JSON to ", ClassRegistry.factory.classOf(Boolean::class.javaObjectType), ex)
                        LoggerHolder.logger.log(level, "KotlinXJsonSerializer", category, logF.message, logF.throwable)
                        null
                    }
                } else null
                next.c(z ?: false)
            }
        }
    }
}
