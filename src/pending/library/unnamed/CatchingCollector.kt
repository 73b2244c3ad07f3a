package unnamed

import org.koin.core.scope.Scope

/**
 * Reads the current value, then waits until [Scope.ready] completes; a failure there is
 * published to [Scope.state] together with the value read before it is rethrown.
 */
class CatchingCollector(private val owner: Scope) {

    suspend operator fun invoke() {
        // The value is read before awaiting, so a failure reports the value seen at entry.
        val idx = if (owner.lazyStore.isInitialized()) owner.counterSource().read()
        else runWithContext(owner.settings.context, ReadTask(owner, null, null))

        try {
            owner.ready.await()
        } catch (e: Throwable) {
            owner.state.set(FailureResult(e, idx))
            throw e
        }
    }
}
