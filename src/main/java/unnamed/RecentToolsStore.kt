package unnamed

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.evberio.shared.library.origin.models.DockToolAndProjectName
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.concurrent.CancellationException

/**
 * The tools picked last in the share-target flow, newest first, kept as JSON under "recent_tools".
 */
class RecentToolsStore(context: Context) {
    private val dataStore = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile("recent_tools")
    }

    private val key = stringPreferencesKey("recent_tools")

    private val adapter = Moshi.Builder().build().adapter<List<DockToolAndProjectName>>(
        Types.newParameterizedType(List::class.java, DockToolAndProjectName::class.java)
    )

    /** A missing or undecodable list reads as empty. */
    val recents: Flow<List<ToolEntry>> = dataStore.data.map { prefs -> decode(prefs[key]) }

    /** Puts [entry] first; an earlier pick of the same tool is dropped, and at most nine are kept. */
    suspend fun save(entry: ToolEntry) {
        dataStore.edit { prefs ->
            val list = (listOf(entry) + decode(prefs[key]).filter { it.tool.id != entry.tool.id }).take(9)
            prefs[key] = adapter.toJson(list.map { DockToolAndProjectName(it.tool, it.projectName) })
        }
    }

    private fun decode(json: String?): List<ToolEntry> {
        if (json == null) return emptyList()
        val stored = try {
            adapter.fromJson(json)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val info = errorInfo("Error deserializing prefs JSON to List<${DockToolAndProjectName::class}>", e)
            LogHolder.logger.log(LogLevel2.E, "RecentToolsStore", LogCategory.Default, info.message, info.throwable)
            null
        }
        return stored.orEmpty().map { ToolEntry(it.dockTool, it.projectName) }
    }
}
