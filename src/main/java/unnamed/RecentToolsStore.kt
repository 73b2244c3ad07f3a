package unnamed

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The tools picked last in the share-target flow, newest first, kept as JSON under "recent_tools".
 */
class RecentToolsStore(context: Context) : PreferenceSettings {
    override val json: Json = Json

    private val dataStore = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile("recent_tools")
    }

    private val key = stringPreferencesKey("recent_tools")

    private val serializer = ListSerializer(ShareSelection.serializer())

    /** A missing or undecodable list reads as empty (PrefsLoader's case 2). */
    @Suppress("UNCHECKED_CAST")
    val recents: Flow<List<ShareSelection>> = DelegatingSuspendInvoker(dataStore.data, this, 2) as Flow<List<ShareSelection>>

    /** Puts [entry] first; an earlier pick of the same tool is dropped, and at most nine are kept. */
    suspend fun save(entry: ShareSelection) {
        dataStore.edit { prefs ->
            val stored = prefs[key]?.let { decodePrefsJson(it, serializer, List::class, json) }.orEmpty()
            val list = (listOf(entry) + stored.filter { it.tool.id != entry.tool.id }).take(9)
            prefs[key] = json.encodeToString(serializer, list)
        }
    }
}
