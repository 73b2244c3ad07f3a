/*
 * Runs a suspending action that increments a shared atomic counter from the host and copies the
 * new value into counter. It then runs a ScopeBlock in scope's context and, when notify is set,
 * emits a ScopeEvent. The state field records where a resumed call re-enters invokeSuspend.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.Unit

class ScopedCounterAction(
    @JvmField val counter: IntHolder,
    @JvmField val host: CounterHost,
    @JvmField val scope: ClosableScope,
    @JvmField val key: Any?,
    @JvmField val notify: Boolean,
    yt: Resumable?,
    ) : SuspendLambdaBase(1, yt), UnaryAction {
    /**
     * Holds the counter to write across a possible resume into state 1, and is cleared once
     * written.
     */
    @JvmField var pendingCounter: IntHolder? = null
    @JvmField var state: Byte = 0

    override fun create(yt: Resumable): Resumable =
        ScopedCounterAction(counter, host, scope, key, notify, yt)

    override fun invoke(o: Any?): Any? {
        // Each call runs on a fresh copy made by create, so state and pendingCounter never carry
        // over between calls.
        return (create(o as Resumable) as ScopedCounterAction).invokeSuspend(Unit)
    }

    // Compiled coroutine body: state 0 bumps the counter, state 1 stores it and runs the scoped block,
    // state 2 resumes after that block.
    override fun invokeSuspend(o: Any?): Any? {
        val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
        var value = o
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val counterState = host.counterState()

                pendingCounter = counter

                // Set before the increment, so a resume lands in state 1 and falls through to the
                // same write.
                state = 1

                val incrementAndGet: Int = (counterState.counters.next as AtomicInteger).incrementAndGet()
                val integer: Any = incrementAndGet
                if (integer == coroutine_suspended) {
                    return coroutine_suspended
                }
                value = integer
            }
            1 -> {
                ResultChecks.throwOnFailure(value)
            }
            2 -> {
                ResultChecks.throwOnFailure(value)

                if (notify) {
                    host.events.emit(ScopeEvent(key, key?.hashCode() ?: 0, counter.value))
                }

                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }


        val current = pendingCounter
        // Example: if the atomic holds 4, the increment yields 5 and counter.value becomes 5.
        current!!.value = (value as Number).toInt()
        pendingCounter = null

        // Set before the block, so a suspension inside it resumes in state 2, which only emits the
        // event.
        state = 2

        // The counter is already written, even when a closed scope stops the block.
        if (scope.closed.get()) {
            Failures.illegalState("This scope has already been closed.")
            return null
        }

        var result: Any? =
            CoreFunctions.switchContext(
                scope.context,
                ScopeBlock(
                    scope,
                    key,
                    null,
                ),
                this,
            )

        if (result == coroutine_suspended) {
            return result
        }

        result = Unit

        // Matches state 2, so the event is emitted once whether or not the block suspended. A null
        // key gives hash 0.
        if (notify) {
            host.events.emit(ScopeEvent(key, key?.hashCode() ?: 0, counter.value))
        }

        return result

    }
}
