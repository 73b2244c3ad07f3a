package unnamed

class DelayedAction {
    suspend fun ping(agent: EventAgent, initialSeq: Long) {
        val ev = agent.awaitEvent(initialSeq) ?: return

        agent.dispatch(LambdaDispatcher2(agent, ev))
        agent.handle(ev)
    }

    // Waits out the duration in two steps, then fails the pending waiter.
    suspend fun resumeAfter(duration: Long, continuation: CoroutineScope2) {
        // A duration of 100 waits 92, then 8.
        suspendFor(duration - 8L)
        suspendFor(8L)
        // With no waiter, nothing is resumed.
        continuation.waiter?.resumeWith(Result.failure(DeadlineException(duration)))
    }
}
