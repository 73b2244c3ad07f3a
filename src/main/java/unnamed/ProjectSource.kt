package unnamed

/**
 * Loads one project: each refresh publishes Loading, then Success with the project or a failure
 * (on the flow [StateStore.events]).
 */
class ProjectSource(private val api: OriginApiClient) : StateStore() {
    suspend fun refresh(id: Long) {
        fetch { api.getProject(id) }
    }
}
