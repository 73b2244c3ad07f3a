package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

class MyStuffTabStore(context: Context, key: String, holder: ValueHolder) {
    val store = NavigationCacheStore(context, "my_stuff_tab", key, holder)
    val data = StateFlowUtils.wrap(
        DelegatingSuspendInvoker(store.dataStore.delegate.data, store, 1)
    )

    suspend fun saveItem(item: Int) {
        // The tab index is stored as a string; write failures are logged and swallowed, so callers
        // never see them.
        try {
            store.dataStore.edit { prefs -> prefs[store.saveTabTask] = item.toString() }
        } catch (e: Exception) {
            val level = LogLevel.E
            val logger = LoggerHolder.logger
            // The tag and entry are built only when logging is enabled.
            if (logger.isEnabled()) {
                val tag = Logs.tagOf(store)
                val entry = Logs.withThrowable("Save object error", e)
                logger.log(level, tag, entry.message, entry.throwable)
            }
        }
    }
}
