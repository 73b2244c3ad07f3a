/*
 * Runs one of three pointer-gesture coroutine bodies, chosen by kind. Kind 0 reruns a block while
 * a job stays active and waits for all pointers to lift between runs. Kind 1 starts a session on a
 * press and finishes it once that pointer is no longer down. Kind 2 stores in a holder how a press
 * ended. invoke builds a fresh instance through create and runs invokeSuspend from label 0; before
 * each wait the body saves the scope, any live local and the next label, and a later resume
 * re-enters invokeSuspend, which branches on state to restore them.
 */
package unnamed

import java.util.concurrent.CancellationException

class CoroutineBlock : SuspendBlock, BinaryFunction {
    /**
     * Resume label: 0 before the first run, then the number of the wait the body is parked at;
     * invokeSuspend reads it to choose where to continue.
     */
    @JvmField var state: Byte = 0
    /**
     * Pointer scope given to create; it is written back before every wait so a resume can read it
     * again.
     */
    @JvmField var scope: Any? = null
    /**
     * Selects the body: 0 for repeat-while-active, 1 for the press session, and any other value
     * for the press classifier (create always rebuilds that one with 2).
     */
    @JvmField val kind: Byte
    /**
     * Kind-specific input or saved local: the JobContext for kind 0, the PointerPass to listen on
     * for kind 2, and for kind 1 the down change, stored before each wait so a resume at label 2
     * can compare ids against it.
     */
    @JvmField var param: Any? = null
    /**
     * Kind-specific target: the block to run for kind 0, the session for kind 1, or the holder
     * that receives the result for kind 2.
     */
    @JvmField val arg: Any?

    constructor(session: SyncSession?, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 1
        arg = session
    }

    constructor(param: Any?, arg: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.param = param
        this.arg = arg
    }

    /**
     * Copies kind and the inputs into a new instance bound to completion, with value as its scope,
     * so every call gets its own state starting at 0. For kind 1 only arg is carried over, since
     * param is just a saved local there.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val kind = this.kind
        val arg = this.arg
        when (kind.toInt()) {
            0 -> {
                val block = CoroutineBlock(param as JobContext?, arg as BinaryFunction?, completion, 0.toByte())
                block.scope = value
                return block
            }
            1 -> {
                val block = CoroutineBlock(arg as SyncSession?, completion)
                block.scope = value
                return block
            }
            else -> {
                val block = CoroutineBlock(param as PointerPass?, arg as BackgroundSuspendFunction?, completion, 2.toByte())
                block.scope = value
                return block
            }
        }
    }

    /**
     * value must be a PointerAwaitScope; the fresh copy runs from label 0 and returns either its
     * final value or the suspended marker.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val pointerScope = value as PointerAwaitScope?
        val continuation = completion as CoroutineContinuation?
        return when (kind.toInt()) {
            0 -> (create(pointerScope, continuation) as CoroutineBlock).invokeSuspend(Unit)
            1 -> (create(pointerScope, continuation) as CoroutineBlock).invokeSuspend(Unit)
            else -> (create(pointerScope, continuation) as CoroutineBlock).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val arg = this.arg
        var outcome: Any? = null
        when (kind.toInt()) {
            0 -> {
                // Runs the block while the job is active, waiting on the final pass between runs.
                val context = param as JobContext
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val label = state.toInt()
                val pointerScope: PointerAwaitScope
                var error: CancellationException? = null
                var step: Int
                // Restores the step from the label: 1 resumed after the block, so wait for
                // pointers up next; 2 resumed after that wait, so run the block again; 3 resumed
                // after the wait that follows a cancellation. A CancellationException delivered at
                // label 1 or 2 goes to step 2, while at label 3 it propagates.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return outcome
                            }
                            pointerScope = scope as PointerAwaitScope
                            ResultChecks.throwOnFailure(result)
                            step = 0
                        } else {
                            pointerScope = scope as PointerAwaitScope
                            try {
                                ResultChecks.throwOnFailure(result)
                                step = 0
                            } catch (e: CancellationException) {
                                error = e
                                step = 2
                            }
                        }
                    } else {
                        pointerScope = scope as PointerAwaitScope
                        try {
                            ResultChecks.throwOnFailure(result)
                            step = 1
                        } catch (e: CancellationException) {
                            error = e
                            step = 2
                        }
                    }
                } else {
                    // On a fresh start a failure in result is rethrown, not routed to the error
                    // step.
                    ResultChecks.throwOnFailure(result)
                    pointerScope = scope as PointerAwaitScope
                    step = 0
                }
                // Step 0 runs the block, step 1 waits until all pointers are up on the Final pass,
                // and step 2 handles a CancellationException. A helper that returns the suspended
                // marker falls through to return it, with state already set for the resume.
                while (true) {
                    when (step) {
                        0 -> {
                            // Once the job is no longer active the loop ends with Unit.
                            if (JobChecks.isActive(context)) {
                                try {
                                    val block = arg as BinaryFunction
                                    this.scope = pointerScope
                                    this.state = 1
                                    // A block that finishes without suspending moves straight to
                                    // the wait. For example, a block that throws
                                    // CancellationException while the job is still active goes to
                                    // step 2, waits for all pointers up, and then runs again.
                                    if (block.invoke(pointerScope, this) !== suspended) {
                                        step = 1
                                        continue
                                    }
                                } catch (e: CancellationException) {
                                    error = e
                                    step = 2
                                    continue
                                }
                            } else {
                                outcome = Unit
                                return outcome
                            }
                        }
                        1 -> {
                            try {
                                this.scope = pointerScope
                                this.state = 2
                                if (PointerWaits.awaitAllUp(pointerScope, PointerPass.Final, this) !== suspended) {
                                    step = 0
                                    continue
                                }
                            } catch (e: CancellationException) {
                                error = e
                                step = 2
                                continue
                            }
                        }
                        else -> {
                            // A cancellation after the job itself has ended is rethrown; one
                            // raised while the job is still active is treated as the gesture
                            // ending, so the loop waits for all pointers up and starts over.
                            if (!JobChecks.isActive(context)) {
                                throw error!!
                            }
                            this.scope = pointerScope
                            this.state = 3
                            if (PointerWaits.awaitAllUp(pointerScope, PointerPass.Final, this) !== suspended) {
                                step = 0
                                continue
                            }
                        }
                    }
                    outcome = suspended
                    break
                }
                return outcome
            }
            1 -> {
                // Signals the press, then waits until the pressed pointer is no longer down.
                val session = arg as SyncSession
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val label = state.toInt()
                var change: Candidate? = null
                var pointerScope: PointerAwaitScope? = null
                var event: Any? = null
                var step = 0
                run press@{
                    val down: Any?
                    if (label != 0) {
                        // Label 2 leaves the press block through return@press, so session.start
                        // runs once, right after the first down; label 1 resumes with the down
                        // delivered by awaitFirstDown.
                        if (label != 1) {
                            if (label == 2) {
                                change = param as Candidate?
                                pointerScope = scope as PointerAwaitScope?
                                ResultChecks.throwOnFailure(result)
                                event = result
                                step = 1
                                return@press
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return outcome
                        }
                        pointerScope = scope as PointerAwaitScope?
                        ResultChecks.throwOnFailure(result)
                        down = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        pointerScope = scope as PointerAwaitScope?
                        this.scope = pointerScope
                        this.state = 1
                        // State 1 makes a later resume take the down change from result.
                        down = PressGestures.awaitFirstDown(pointerScope, null, this, 2)
                        if (down === suspended) {
                            return suspended
                        }
                    }
                    change = down as Candidate?
                    val downTime = change!!.uptime
                    // The session starts once the down is known and before any later event is
                    // read.
                    session.start()
                    step = 0
                }
                // Step 0 waits for the next Main-pass event and stores the down change in param so
                // it survives the suspension; step 1 checks that event.
                pressLoop@ while (true) {
                    if (step != 0) {
                        val changes = (event as FocusStateViewModel).changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val other = changes[index] as Candidate
                            // The press goes on while any change in the event has the down
                            // change's id and is still pressed. For example, an event where that
                            // id's change is released, or where the id is missing, ends the loop.
                            if (PointerIds.same(other.id, change!!.id) && other.pressed) {
                                step = 0
                                continue@pressLoop
                            }
                        }
                        // finish runs only after an event shows the pointer is up; the body then
                        // returns Unit.
                        session.finish()
                        return Unit
                    }
                    this.scope = pointerScope
                    this.param = change
                    this.state = 2
                    event = pointerScope!!.awaitEvent(PointerPass.Main, this)
                    if (event === suspended) {
                        break
                    }
                    step = 1
                }
                outcome = suspended
                return outcome
            }
            else -> {
                // Records whether the press was released, exited or canceled.
                val holder = arg as BackgroundSuspendFunction
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val label = state.toInt()
                val canceled = CanceledPress.instance
                val pointerScope: PointerAwaitScope
                var finalEvent: Any? = null
                var firstEvent: Any? = null
                var step: Int
                // Label 1 resumes with the first event on the chosen pass, and label 2 with the
                // Final-pass event.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return outcome
                        }
                        pointerScope = scope as PointerAwaitScope
                        ResultChecks.throwOnFailure(result)
                        finalEvent = result
                        step = 2
                    } else {
                        pointerScope = scope as PointerAwaitScope
                        ResultChecks.throwOnFailure(result)
                        firstEvent = result
                        step = 1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    pointerScope = scope as PointerAwaitScope
                    step = 0
                }
                // Step 0 reads an event on the pass held in param, step 1 classifies it, and step
                // 2 checks the Final-pass event for consumed changes before looping back to step
                // 0.
                tapLoop@ while (true) {
                    when (step) {
                        0 -> {
                            val pass = param as PointerPass
                            this.scope = pointerScope
                            this.state = 1
                            firstEvent = pointerScope.awaitEvent(pass, this)
                            if (firstEvent !== suspended) {
                                step = 1
                                continue@tapLoop
                            }
                            outcome = suspended
                            break@tapLoop
                        }
                        1 -> {
                            val event = firstEvent as FocusStateViewModel
                            val changes = event.changes
                            val size = changes.size
                            for (index in 0 until size) {
                                // Any change that is not yet released keeps the press open. Only
                                // when every change is released does the scan fall through to
                                // record ReleasedPress.
                                if (!PointerChanges.isReleased(changes[index] as Candidate)) {
                                    // While a change is still down, an event of type 2 records
                                    // ExitedPress before any consumption or bounds check.
                                    if (event.type == 2) {
                                        holder.value = ExitedPress.instance
                                        outcome = Unit
                                        break@tapLoop
                                    }
                                    val count = changes.size
                                    for (other in 0 until count) {
                                        val change = changes[other] as Candidate
                                        // Any consumed change, or any that isOutOfBounds reports
                                        // as outside given the owner's bounds size and touch
                                        // padding, records the canceled press.
                                        if (change.isConsumed() || PointerChanges.isOutOfBounds(change, pointerScope.owner.boundsSize, pointerScope.touchPadding())) {
                                            holder.value = canceled
                                            outcome = Unit
                                            break@tapLoop
                                        }
                                    }
                                    val finalPass = PointerPass.Final
                                    this.scope = pointerScope
                                    this.state = 2
                                    // Nothing was decided yet, so the same event is watched on the
                                    // Final pass, where any consumed change still cancels in step
                                    // 2.
                                    finalEvent = pointerScope.awaitEvent(finalPass, this)
                                    if (finalEvent === suspended) {
                                        outcome = suspended
                                        break@tapLoop
                                    }
                                    step = 2
                                    continue@tapLoop
                                }
                            }
                            // Example: an event with two changes that are both released records
                            // ReleasedPress for changes[0]. If the second were still down,
                            // unconsumed and in bounds, the Final pass would be checked instead.
                            holder.value = ReleasedPress(changes[0] as Candidate)
                            outcome = Unit
                            break@tapLoop
                        }
                        else -> {
                            val changes = (finalEvent as FocusStateViewModel).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes[index] as Candidate).isConsumed()) {
                                    holder.value = canceled
                                    outcome = Unit
                                    break@tapLoop
                                }
                            }
                            // No change was consumed on the Final pass, so the next event on the
                            // chosen pass is awaited.
                            step = 0
                        }
                    }
                }
                // The result is Unit once holder.value is set, or the suspended marker while a
                // wait is pending.
                return outcome
            }
        }
    }
}
