package unnamed

import kotlinx.serialization.internal.MapEntrySerializer
import android.content.Context
import java.util.concurrent.CancellationException

/**
 * Keeps a map of toggle name to on/off state as one JSON string under the "main_menu_toggles" key.
 */
class MainMenuToggles(context: Context, fileName: String, configVersionHolder: ValueHolder) {

    val prefs = NavigationCacheStore(context, "main_menu_toggles", fileName, configVersionHolder)

    val toggles: SuspendAction2 = wrapFlow(
        ToggleMapFlow(prefs.preferenceStore.delegate.data, prefs, 0)
    )

    suspend fun setToggle(name: String, value: Boolean) {
        val store = prefs
        val snapshot = store.preferenceStore.delegate.data.firstEmission()
        // The toggles are kept as one JSON string holding a map of toggle name to state.
        val currentMap: Map<String, Boolean> = if (snapshot != null) {
            val json = snapshot.get(stringKey("main_menu_toggles"))
            val decoded = if (json != null) {
                val config = store.jsonSerializer.config
                val result: Any? = try {
                    val format = config.format as JsonFormat
                    val module = format.module
                    format.decode(
                        asDeserializer(
                            MapEntrySerializer(
                                serializerFor(module, String::class),
                                serializerFor(module, Boolean::class),
                                1
                            )
                        ),
                        json
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops rather than being logged as
                    // a decode error.
                    throw e
                } catch (e: Exception) {
                    val message = typeErrorMessage("Error deserializing prefs JSON to ", Map::class, e)
                    LogDispatcher.sink.report(
                        LogLevel.E,
                        "KotlinXJsonSerializer",
                        LogStyle.Default,
                        message.text,
                        message.error
                    )
                    // Undecodable JSON is logged and then treated as empty, so the next save keeps
                    // only the new entry.
                    null
                }
                result as Map<String, Boolean>?
            } else {
                null
            }
            decoded ?: emptyMap()
        } else {
            emptyMap()
        }

        // Other entries and their order are kept, and an existing name is overwritten in place.
        val updatedMap = LinkedHashMap(currentMap)
        updatedMap[name] = value

        val target = prefs
        // A failed save is only logged, so the caller is never told the toggle was not stored.
        try {
            editStore(target.preferenceStore, PrefsWriteAction(target, updatedMap, null, 11))
        } catch (e: Exception) {
            val sink = LogDispatcher.sink
            if (sink.isEnabled()) {
                val tag = logTag(target)
                val message = errorMessage("Save object error", e)
                sink.log(LogLevel.E, tag, message.text, message.error)
            }
        }
    }
}
