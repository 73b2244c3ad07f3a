package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evberio.shared.library.origin.models.DockTool
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ProjectsLoader (
    val id: Long,
    val source: ProjectSource,
    val recents: RecentToolsStore
) : ViewModel() {

    // The project's name for the title: "Loading..." while it loads, empty after an error
    val projectName = MutableSharedFlow<String>(1)

    // Selectable tool entries of the loaded project
    val entries = MutableSharedFlow<List<ShareSelection>>(1)


    init {
        // Both coroutines run in the view-model scope and end when it is cleared.
        viewModelScope.launch { (source.events as Flow<Any?>).collect { loadProjects(it) } }
        viewModelScope.launch { source.refresh(id) }
    }

    suspend fun saveRecent(entry: ShareSelection) {
        recents.save(entry)
    }

    /**
     * Publishes the project's name and, for a loaded project, its enabled Campfire and Docs
     * tools in sorted order; loading and error states clear the list.
     */
    suspend fun loadProjects(u: Any?) {
        when (u) {
            is Success -> {
                projectName.emit((u.value as ApiProject?)?.name ?: "")
                val project = u.value as ApiProject?
                var list: List<ShareSelection>? = null
                if (project != null) {
                    val tools = project.dock
                    if (tools != null) {
                        list = tools
                            .filter { (it as DockTool).enabled && listOf(DockToolType.CAMPFIRE, DockToolType.DOCS).contains(it.kind) }
                            .sortedWith(compareBy { (it as DockTool).position })
                            .map { ShareSelection(it as DockTool, project.name) }
                    }
                }
                // A missing project or tool list still publishes an empty list, so entries never
                // receive null.
                entries.emit(list ?: emptyList())
            }
            is Loading -> {
                projectName.emit("Loading...")
                entries.emit(emptyList())
            }
            is Failure -> {
                // An error clears the name to empty text rather than keeping the last value.
                projectName.emit("")
                entries.emit(emptyList())
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
