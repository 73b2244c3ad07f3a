/*
 * Runs a stored suspending block as a two-argument coroutine body, with kind choosing what it
 * returns. Kinds 0 and 1 discard the block's value and end with Unit, while any other kind passes
 * the block's result through. started ensures that a resume after suspension does not start the
 * block again.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class ResumableAction(
    val kind: Byte,
    completion: Continuation2?,
    val block: Action1?
) : SuspendLambda(2, completion), Action2 {
    var started = false

    /**
     * The passed value is ignored, and any kind other than 0 or 1 becomes 2.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 =
            when (kind.toInt()) {
                0 -> ResumableAction(0, completion, block)
                1 -> ResumableAction(1, completion, block)
                else -> ResumableAction(2, completion, block)
            }

    override fun invoke(p1: Any?, p2: Any?): Any? =
            (create(p1 as CoroutineScope, p2 as Continuation2) as ResumableAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? =
            when (kind.toInt()) {
                0, 1 ->
                    if (started) {
                        checkResult(result)
                        Unit
                    } else {
                        checkResult(result)
                        started = true
                        // A suspended block hands the marker up; a later resume then takes the
                        // started branch above and returns Unit.
                        if (block!!.invoke(this) === SuspendMarker.COROUTINE_SUSPENDED) {
                            SuspendMarker.COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    }
                else ->
                    if (started) {
                        checkResult(result)
                        // A resumed kind-2 body returns the value it was resumed with, which is
                        // the block's eventual result.
                        result
                    } else {
                        checkResult(result)
                        started = true
                        block!!.invoke(this)
                    }
            }

    // The resume value arrives unboxed: a failure is Result's Failure object, never a kotlin.Result,
    // so it is wrapped again for getOrThrow to see and rethrow it.
    private fun checkResult(result: Any?) {
        Result.success(result).getOrThrow()
    }
}
