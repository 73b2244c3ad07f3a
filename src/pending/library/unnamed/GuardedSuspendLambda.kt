/*
 * Runs one suspendable read of a store through store.readState and returns the result as a
 * StatePair. If the read or the cast of its result fails, the error is kept in failure and the
 * recovery lambda is run to get a number, and the two are wrapped in a ReadFailureState. The state
 * byte records the suspension point, so a resume continues at the right branch.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import org.koin.core.scope.Scope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class GuardedSuspendLambda(
    @JvmField val store: Scope,
    @JvmField val recovery: RecoveryLambda,
    @JvmField val flag: Boolean,
    continuation: Continuation2?
) : SuspendLambda(1, continuation), Function1 {

    /**
     * Keeps the caught error across the recovery lambda's suspension, so branch 2 can still pair
     * it with the returned version.
     */
    @JvmField
    var failure: Throwable? = null

    /**
     * 0 means not started, 1 means waiting on readState, and 2 means waiting on recovery. Any
     * other value takes the illegal-state branch.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Each call starts a fresh instance at state 0 with the same store, recovery and flag, so
     * separate invocations share no progress.
     */
    override fun create(completion: Continuation2?): Continuation2 {
        return GuardedSuspendLambda(store, recovery, flag, completion)
    }

    override fun invoke(o: Any?): Any? {
        return (create(o as Continuation2?) as GuardedSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var outcome = o
        val suspended = COROUTINE_SUSPENDED
        val handler = recovery
        var error: Throwable? = null
        when (state.toInt()) {
            0 -> {
                Results.throwOnFailure(outcome)
                try {
                    // The state is set before the call, so a later resume lands in branch 1 and
                    // not back at the start.
                    state = 1
                    outcome = store.readState(true, handler, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    error = e
                }
            }
            1 -> {
                try {
                    Results.throwOnFailure(outcome)
                } catch (e: Throwable) {
                    error = e
                }
            }
            2 -> {
                val previous = failure
                Results.throwOnFailure(outcome)
                // On resume from recovery, the outcome is the version number, paired here with the
                // error saved before suspending.
                return StatePair(ReadFailureState(previous, (outcome as Number).toInt()), true)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A result that isn't a StoreState makes the cast throw, and that error goes through the
        // same recovery path as a failed read.
        var readState: StoreState? = null
        if (error == null) {
            try {
                readState = outcome as StoreState?
            } catch (e: Throwable) {
                error = e
            }
        }
        if (error != null) {
            // Reading failed: let the recovery lambda supply the version to report with the error.
            failure = error
            state = 2
            val version = (handler.create(flag, this) as RecoveryLambda).invokeSuspend(Unit)
            if (version === suspended) {
                return suspended
            }
            readState = ReadFailureState(error, (version as Number).toInt())
        }
        return StatePair(readState, true)
    }
}
