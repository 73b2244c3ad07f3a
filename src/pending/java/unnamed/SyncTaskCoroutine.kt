/*
 * Runs one of two suspend actions on a Koin Scope, chosen by the variant byte fixed at
 * construction: it starts the scope's sync task or updates the scope's SyncStore, and returns that
 * call's result.
 */
package unnamed

import org.koin.core.scope.Scope

class SyncTaskCoroutine : suspend () -> Any? {
    val variant: Byte
    val source: Scope

    constructor(source: Scope, variant: Byte) {
        this.variant = variant
        this.source = source
    }

    override suspend fun invoke(): Any? {
        // Variant 0 starts the sync task; any other value sends a StateUpdate to the store.
        if (this.variant.toInt() != 0) {
            return this.awaitFlowValue()
        }
        return this.awaitFlow()
    }

    private suspend fun awaitFlow(): Any? {
        val task = this.source.syncTask()
        return task.start()
    }

    private suspend fun awaitFlowValue(): Any? {
        // The cast is checked at run time, so a store value that is not a SyncStore throws
        // ClassCastException here.
        val flow = this.source.store.value as SyncStore
        val modifier = StateUpdate(3, null, 5.toByte())
        return flow.update(modifier)
    }
}
