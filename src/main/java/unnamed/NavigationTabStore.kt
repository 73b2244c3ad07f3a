/*
 * Persists the chosen navigation tab as an enum ordinal in a per-account preferences store and
 * exposes it as a flow of destinations. tabState reads the same cache key that saveTab writes, so
 * each save shows up as a new emission.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class NavigationTabStore(
    context: Context,
    accountId: String,
    scope: ValueHolder,
) {
    private val cache = NavigationCacheStore(
        context = context,
        namespace = "navigation_tab",
        accountId = accountId,
        scope = scope,
    )

    /**
     * When nothing is stored, the default destination's ordinal is used. The number is mapped back
     * by position in entries, so it must stay a valid index. distinctUntilChanged drops repeats,
     * such as saving the current tab again.
     */
    val tabState = NavHostDestination.getDefault().ordinal.let { defaultOrdinal ->
        cache.dataStore.data
            .map { preferences -> preferences[cache.key] ?: defaultOrdinal }
            .map { ordinal -> NavHostDestination.entries[ordinal] }
            .distinctUntilChanged()
    }

    suspend fun saveTab(tab: NavHostDestination) {
        val value = tab.ordinal
        try {
            cache.dataStore.edit { preferences -> preferences[cache.key] = value }
        } catch (e: Exception) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                val tag = logTag(cache)
                val entry = errorInfo("Save object error", e)
                logger.log(LogLevel2.E, tag, entry.message, entry.throwable)
            }
        }
    }
}
