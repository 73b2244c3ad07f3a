/*
 * Runs one of three suspending behaviours picked by kind, reading delegate and payload as that
 * behaviour's two inputs; any other kind returns Unit. Kind 2 invokes the delegate and then
 * renders into a continuation wrapping the collector. Kind 3 repeats a transform while a predicate
 * allows it. Kind 4 collects a guarded flow through a kind-4 wrapper around the collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Library cases of SuspendBlockInvoker, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never SuspendBlockInvoker with these kinds.
 */
internal class SuspendBlockInvokerLibraryCases(val delegate: Any?, val payload: Any?, val kind: Byte) {
    suspend fun handle(collector: SuspendAction3): Any? {
        return when (kind.toInt()) {
        2 -> {
            val renderer = payload as Renderable

            try {
                (delegate as SuspendAction2).handle(collector)
            } catch (failure: Throwable) {
                // A delegate failure goes to handleFailure with the renderer and is rethrown, so
                // render never runs after it.
                handleFailure(ExceptionHolder(failure), renderer, failure)
                throw failure
            }

            val intercepting = InterceptingContinuation(collector, coroutineContext)

            try {
                renderer.render(intercepting, null)
            } catch (failure: Throwable) {
                // releaseIntercepted runs whether render throws or returns, so the wrapper is
                // released on every exit from render.
                intercepting.releaseIntercepted()
                throw failure
            }

            intercepting.releaseIntercepted()
            Unit
        }
        3 -> {
            var e: Throwable?
            var attempt = 0L

            e = awaitAttempt(delegate as SuspendTransform, collector)

            // awaitAttempt returns the failure instead of throwing it, with null meaning success.
            // attempt is 0 when the first failure is checked and 1 for the second, and a refused
            // retry rethrows the latest failure.
            while (true) {
                if (e == null) {
                    break
                } else {
                    if (!(payload as RetryPredicate).shouldRetry(collector, e, attempt)) {
                        throw e
                    }

                    attempt++
                    e = awaitAttempt(delegate as SuspendTransform, collector)
                }
            }
            Unit
        }
        4 -> {
            val guarded = delegate as GuardedFlow
            val wrapper = KindedCollector(
                collector = payload as CollectTarget,
                payload = collector,
                kind = 4,
            )

            try {
                guarded.collect(wrapper)
            } catch (abort: AbortException) {
                // Only an abort raised for this collector ends collection quietly.
                if (abort.owner !== wrapper) {
                    throw abort
                }

                AvatarLoader.cancel(coroutineContext)
            }

            Unit
        }
            else -> {}
        }
    }
}
