/*
 * Publishes one pending request at a time in current. Each fetch stores a PendingRequest with its
 * key and a waiter, then suspends until that waiter resumes it. Nested finally blocks reset
 * current to null and then make the closing call on mutex, even on cancellation.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RequestCoalescer {
    val current: ValueHolder4 = SharedUtils.newState(null)

    val mutex = u56()

    /**
     * Without a kind, the key is sent as LengthForm.Short.
     */
    suspend fun request(
        key: String,
        kind: LengthForm = LengthForm.Short,
    ): Any? = fetch(RequestKey(key, kind))

    suspend fun fetch(key: RequestKey): Any? {
        mutex.e()
        try {
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val waiter = CancellableWaiter(1, ContinuationTools.dispatchable(continuation))
                    waiter.prepare()
                    // publish the pending request until it is answered
                    current.value = PendingRequest(key, waiter)
                    waiter.awaitResult()
                }
            } finally {
                // clear the pending request
                current.value = null
            }
        } finally {
            // This runs after current has already been reset to null.
            mutex.g(null)
        }
    }
}
