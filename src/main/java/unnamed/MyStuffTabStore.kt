package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MyStuffTabStore(context: Context, key: String, holder: ValueHolder) {
    val store = NavigationCacheStore(context, "my_stuff_tab", key, holder)

    /**
     * The selected sub tab, stored by ordinal; a missing or unknown value gives the first tab.
     */
    val selectedTab: Flow<MyStuffTab> = store.dataStore.data
        .map { prefs -> MyStuffTab.entries.getOrNull(prefs[store.key] ?: 0) ?: MyStuffTab.entries.first() }
        .distinctUntilChanged()

    suspend fun saveItem(item: Int) {
        // Write failures are logged and swallowed, so callers never see them.
        try {
            store.dataStore.edit { prefs -> prefs[store.key] = item }
        } catch (e: Exception) {
            val level = LogLevel2.E
            val logger = LogHolder.logger
            // The tag and entry are built only when logging is enabled.
            if (logger.isLoggable()) {
                val tag = logTag(store)
                val entry = errorInfo("Save object error", e)
                logger.log(level, tag, entry.message, entry.throwable)
            }
        }
    }
}
