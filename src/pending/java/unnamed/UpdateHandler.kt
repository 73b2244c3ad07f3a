/*
 * Forwards an update and its progress flag to the coordinator inside ScopeRunner.run.
 */
package unnamed

class UpdateHandler(private val presenter: UpdateCoordinator) {
    suspend operator fun invoke(update: ApiTodoSet, callProgress: Boolean): Any? = ScopeRunner.run {
        presenter.handleUpdate(update, callProgress)
    }
}
