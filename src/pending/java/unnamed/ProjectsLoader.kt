package unnamed

class ProjectsLoader (
    val id: Long,
    val source: DelayedTask,
    val mapper: ProjectMapper
) : AccountSwitcherState() {

    // Status text for the current load state
    val status = CoroutineUtils.createState()

    // Selectable tool entries of the loaded project
    val entries = CoroutineUtils.createState()


    init {
        // Both coroutines run in the view-model scope and end when it is cleared.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, SubmitCoroutine(this, null, 0), 3)
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, SubmitCoroutine(this, null, 1), 3)
    }

    /**
     * Publishes the status text and, for a loaded project, its enabled Campfire and Docs
     * tools in sorted order; loading and error states clear the list.
     */
    suspend fun loadProjects(u: UiEvent) {
        when (u) {
            is ContentLoadedEvent -> {
                status.emit((u.value as Project2).name)
                val project = u.value as Project2?
                var list: List<Any?>? = null
                if (project != null) {
                    val tools = project.tools
                    if (tools != null) {
                        list = tools
                            .filter { (it as Tool).enabled && listOf(ToolKind.CAMPFIRE, ToolKind.DOCS).contains(it.kind) }
                            .sortedWith(ToolComparator(9))
                            .map { ToolEntry(it as Tool, project.name) }
                    }
                }
                // A missing project or tool list still publishes an empty list, so entries never
                // receive null.
                entries.emit(list ?: emptyList<Any?>())
            }
            is LoadingEvent -> {
                status.emit("Loading...")
                entries.emit(emptyList<Any?>())
            }
            is ErrorEvent -> {
                // An error clears the status to empty text rather than keeping the last value.
                status.emit("")
                entries.emit(emptyList<Any?>())
            }
            else -> {
                ErrorUtils.noWhenBranchMatched()
            }
        }
    }
}
