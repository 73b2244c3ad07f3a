/*
 * Keeps the selected sub tab in a NavigationCacheStore named "my_stuff_tab". saveItem writes the
 * tab index as a string. selectedTab reads the value back as a deduplicated flow of MyStuffTab
 * values.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MyStuffTabStore(context: Context, key: String, holder: ValueHolder) {
    val store = NavigationCacheStore(context, "my_stuff_tab", key, holder)

    /**
     * The selected sub tab, stored by ordinal (PrefsLoader's case 1 decodes it); a missing or unknown value gives the
     * first tab.
     */
    val selectedTab: Flow<MyStuffTab> = DelegatingSuspendInvoker(store.dataStore.data, store, 1)
        .map { ordinal -> MyStuffTab.entries.getOrNull(ordinal as Int) ?: MyStuffTab.entries.first() }
        .distinctUntilChanged()

    suspend fun saveItem(item: Int) {
        try {
            // The index is written as text under a key with the same name as the store. Any
            // exception from the edit is caught and only logged, so callers never see a failed
            // save.
            store.dataStore.edit { prefs -> prefs[stringPreferencesKey("my_stuff_tab")] = item.toString() }
        } catch (e: Exception) {
            val level = LogLevel2.E
            val logger = LogHolder.logger
            // The tag and the error entry are built only when the logger accepts output.
            if (logger.isLoggable()) {
                val tag = logTag(store)
                val entry = errorInfo("Save object error", e)
                logger.log(level, tag, entry.message, entry.throwable)
            }
        }
    }
}
