package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/** Whether to-do sets show their completed lists, kept as a JSON boolean under the "show_completed_lists" key. */
class TodoListPrefs(context: Context, fileName: String, configVersionHolder: ValueHolder) : PreferenceSettings {

    override val json: Json = Json

    val prefs = NavigationCacheStore(context, "show_completed_lists", fileName, configVersionHolder)

    /** False when the key is absent or its value does not decode (the failure is logged; PrefsLoader's case 3). */
    val showCompletedLists: Flow<Boolean> = DelegatingSuspendInvoker(prefs.dataStore.data, this, 3)
        .map { it as Boolean }

    suspend fun setShowCompletedLists(show: Boolean) {
        // A failed save is only logged, as the other stores of this family do.
        try {
            @Suppress("UNCHECKED_CAST")
            prefs.dataStore.edit(PreferenceSyncCoroutine(this, show, null, 6) as suspend (MutablePreferences) -> Unit)
        } catch (e: Exception) {
            val info = errorInfo("Save object error", e)
            LogHolder.logger.log(LogLevel2.E, logTag(prefs), LogCategory.Default, info.message, info.throwable)
        }
    }
}
