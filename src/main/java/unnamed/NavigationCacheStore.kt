package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json

/**
 * One account's preferences file for a navigation choice (the selected tab or sub tab), named
 * after [namespace] and [accountId]. It holds one value under [key], or values kept as JSON (the
 * first commit's PrefsLoader reads them with [json]). close() ends the store, as the Koin
 * definition's close callback does when the account's scope closes.
 */
class NavigationCacheStore(
    context: Context,
    namespace: String,
    accountId: String,
    val scope: ValueHolder,
) : PreferenceSettings {
    override val json: Json = Json

    private val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val key: Preferences.Key<Int> = intPreferencesKey(namespace)

    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(scope = storeScope) {
        context.preferencesDataStoreFile("${namespace}_$accountId")
    }

    fun close() {
        storeScope.cancel()
    }
}
