/*
 * Holds the arguments of one submission and passes them unchanged, in declared order, to the
 * repository's state store on run.
 */
package unnamed

class SubmitCoroutine(
    val repository: ErrorStateStore,
    val userId: String,
    val name: String,
    val value: String,
    val source: String,
    val force: Boolean
) {
    suspend fun run() {
        repository.stateStore.submit(
            userId,
            name,
            value,
            source,
            force
        )
    }
}
