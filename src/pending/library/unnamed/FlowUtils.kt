/*
 * These suspend helpers read touch events from a collector scope to detect a press followed by a
 * release, and they launch coroutines around that gesture. runTimedAction drives the flow:
 * collectFirst waits until every pointer is down, then a job is launched on the density gate.
 * awaitUntilIdle then waits for all pointers to lift, or returns null once a change is consumed or
 * leaves bounds. On a release, the change is consumed and the callback receives its position;
 * drainTasks consumes events until no pointer is pressed.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

object FlowUtils {
    /**
     * Acts as a marker: runTimedAction skips the press handler when the consumer it receives is
     * this very instance, compared by identity.
     */
    val defaultContext = SuspendConsumer(3, null, 2.toByte())

    /**
     * Discards events until every change in one passes allSatisfied, then returns that event's
     * first change. An event with no changes passes vacuously, so changes[0] would then throw.
     */
    suspend fun collectFirst(
        collector: CollectorScope,
        strict: Boolean = true,
        priority: Priority = Priority.Main
    ): Any? {
        var event = collector.nextEvent(priority) as TouchEventState
        while (!allSatisfied(event, strict)) {
            event = collector.nextEvent(priority) as TouchEventState
        }
        return event.changes[0]
    }

    /**
     * Consumes every change of each event so later handlers see them as used, and returns after
     * the first event with nothing pressed; that event is consumed too.
     */
    suspend fun drainTasks(collector: CollectorScope) {
        var event = collector.nextEvent(Priority.Main)
        while (true) {
            val current = event as TouchEventState
            val list = current.changes
            val n = list.size
            for (i in 0 until n) {
                list[i].consume()
            }
            // Keep consuming events until no pointer is pressed any more
            if (current.changes.none { it.pressed }) {
                return
            }
            event = collector.nextEvent(Priority.Main)
        }
    }

    suspend fun launchAndAwait(inputScope: InputScope, callback: Callback) {
        CoroutineLauncher.runInScope(
            BackgroundActionCoroutine(inputScope, defaultContext, callback, null, 19.toByte())
        )
    }

    /**
     * With strict set, each change must pass isPressedDown; without it, the check ignores
     * consumption. An empty change list returns true because the loop never runs.
     */
    fun allSatisfied(event: TouchEventState, strict: Boolean): Boolean {
        for (change in event.changes) {
            if (!(if (strict) PackedRangeUtil.isPressedDown(change) else PackedRangeUtil.isPressedDownIgnoringConsumed(change))) return false
        }
        return true
    }

    /**
     * Wraps action and its parent handle in a SequencedBlock and launches it with
     * StartMode.UNDISPATCHED; runTimedAction keeps the result as followUp.
     */
    fun launchUndispatched(scope: LaunchScope, parent: TaskHandle, action: SuspendBlock): CoroutineExceptionCatcher {
        val context = SequencedBlock(parent, action, null, 10.toByte())
        return Launcher.launch(scope, null, StartMode.UNDISPATCHED, context, 1)
    }

    suspend fun runTimedAction(
        collector: CollectorScope,
        scope: LaunchScope,
        density: GatedDensity,
        consumer: SuspendConsumer,
        callback: Callback?
    ) {
        // No second-press or hold handler is passed in, so their branches never run
        val secondHandler: Callback? = null
        val holdHandler: Callback? = null
        // Consuming the first pressed change stops other detectors from claiming the same press.
        val first = collectFirst(collector, true, Priority.Main) as Candidate
        first.consume()
        // This job is the parent handle for every later launchUndispatched call made for the first
        // press.
        val job = Launcher.launch(
            scope, null, StartMode.UNDISPATCHED,
            DispatchLambda3(density, null, 1.toByte()), 1
        )
        // The identity check means a caller passing defaultContext gets no PressHandlerBlock.
        if (consumer !== defaultContext) {
            launchUndispatched(scope, job, PressHandlerBlock(consumer, density, first, null, 1.toByte()))
        }
        val release: Candidate?
        if (holdHandler != null) {
            val result = awaitWithTimeout(collector, Priority.Main) as WaitResult
            if (result == WaitTimedOut) {
                holdHandler.invoke(PackedLong(first.position))
                drainTasks(collector)
                launchUndispatched(scope, job, GateUpdateBlock(density, null, 2.toByte()))
                return
            }
            release = when (result) {
                is WaitSuccess -> result.change
                is EmptyState -> null
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // A null result means the gesture was cancelled before all pointers lifted.
            release = awaitUntilIdle(collector, Priority.Main) as Candidate?
        }
        // Each GateUpdateBlock carries a distinct byte: 3 for a cancelled press and 4 for a
        // release; the second-press path uses 5, 6 and 7.
        val followUp = if (release == null) {
            launchUndispatched(scope, job, GateUpdateBlock(density, null, 3.toByte()))
        } else {
            release.consume()
            launchUndispatched(scope, job, GateUpdateBlock(density, null, 4.toByte()))
        }
        // A cancelled press ends here without calling callback.
        if (release == null) {
            return
        }
        if (secondHandler == null) {
            callback?.invoke(PackedLong(release.position))
            return
        }
        val second = collector.withTimeoutOrNull(
            collector.timeouts().secondTapTimeout(),
            NextPressAwaiter(release, null)
        ) as Candidate?
        if (second == null) {
            callback?.invoke(PackedLong(release.position))
            return
        }
        val secondJob = Launcher.launch(
            scope, null, StartMode.UNDISPATCHED,
            FollowUpBlock(followUp, density, null, 18.toByte()), 1
        )
        if (consumer !== defaultContext) {
            launchUndispatched(scope, secondJob, PressHandlerBlock(consumer, density, second, null, 2.toByte()))
        }
        val secondRelease: Candidate?
        if (holdHandler != null) {
            val result = awaitWithTimeout(collector, Priority.Main) as WaitResult
            if (result == WaitTimedOut) {
                holdHandler.invoke(PackedLong(second.position))
                drainTasks(collector)
                launchUndispatched(scope, secondJob, GateUpdateBlock(density, null, 7.toByte()))
                return
            }
            secondRelease = when (result) {
                is WaitSuccess -> result.change
                is EmptyState -> null
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            secondRelease = awaitUntilIdle(collector, Priority.Main) as Candidate?
        }
        if (secondRelease != null) {
            secondRelease.consume()
            launchUndispatched(scope, secondJob, GateUpdateBlock(density, null, 5.toByte()))
            secondHandler.invoke(PackedLong(secondRelease.position))
        } else {
            launchUndispatched(scope, secondJob, GateUpdateBlock(density, null, 6.toByte()))
            callback?.invoke(PackedLong(release.position))
        }
    }

    /**
     * The holder starts as EmptyState, so a block that never stores a value yields EmptyState. An
     * AwaitTimeoutException raised by the press timeout is turned into WaitTimedOut instead of
     * propagating.
     */
    suspend fun awaitWithTimeout(collector: CollectorScope, priority: Priority): Any? {
        val holder = ValueHolder()
        holder.value = EmptyState
        try {
            val timeout = collector.timeouts().pressTimeout()
            val block = CoroutineBlock(priority, holder, null, 2.toByte())
            collector.withTimeout(timeout, block)
        } catch (e: AwaitTimeoutException) {
            return WaitTimedOut
        }
        return holder.value
    }

    /**
     * Returns the first change once every change is released. Returns null as soon as any change
     * is consumed or falls outside the owner's size widened by extraPadding.
     */
    suspend fun awaitUntilIdle(collector: CollectorScope, priority: Priority): Any? {
        var event = collector.nextEvent(priority) as TouchEventState
        while (true) {
            val changes = event.changes
            if (changes.all { PackedRangeUtil.isReleased(it) }) {
                return changes[0]
            }
            if (changes.any {
                    it.isConsumed() ||
                        PackedRangeUtil.isOutOfBounds(it, collector.owner.size, collector.extraPadding())
                }
            ) {
                return null
            }
            // Also reads the Final pass, so a consumption made by another handler in that later
            // pass still cancels the gesture.
            val finalEvent = collector.nextEvent(Priority.Final) as TouchEventState
            if (finalEvent.changes.any { it.isConsumed() }) {
                return null
            }
            // Then reads the next event at the requested priority and checks again.
            event = collector.nextEvent(priority) as TouchEventState
        }
    }
}
