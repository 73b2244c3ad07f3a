/*
 * Base for groups that hold a rate controller, a handler and an optional config. execute sets
 * running, runs a block as a ScopedTask in a child scope bound to the caller's continuation, then
 * clears running. runAll runs every callback of a batch in list order.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class TaskGroup(
    @JvmField val controller: RateController,
    @JvmField val handler: SuspendHandler,
    @JvmField var config: GroupConfig?,
) {
    @JvmField
    var running: Boolean = false

    @JvmField
    val httpCall: HttpCall = HttpCall(1.toByte())

    suspend fun execute(block: SuspendHandler) {
        this.running = true
        val task = ScopedTask(this, block, null, 2.toByte())
        // Starts the task in a child scope bound to the caller's continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val scope = ScopeFrame(continuation, continuation.context)
            UndispatchedStart.startOrReturn(scope, true, scope, task)
        }
        this.running = false
    }

    companion object {
        @JvmStatic
        fun runAll(batch: CallbackBatch) {
            val callbacks = batch.callbacks
            val size = callbacks.size
            // The size is read once before the loop, so callbacks added during the loop are not
            // run. Each entry must be a PendingCallback, or the cast throws.
            for (i in 0 until size) {
                (callbacks[i] as PendingCallback).run()
            }
        }
    }
}
