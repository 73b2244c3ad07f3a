/*
 * Runs a one-step suspend lambda that packs two coordinates into a long and passes it with
 * host.scrollTarget to ScrollDispatcher.dispatch. create copies host, x and y into a new instance
 * bound to the given continuation, and invoke starts that copy with Unit. The label flag separates
 * the first run from a resume.
 */
package unnamed

import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScrollOffsetCoroutine(
    @JvmField val host: ScrollHost,
    @JvmField val x: Float,
    @JvmField val y: Float,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), SuspendBlock {
    @JvmField
    var label: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val x = this.x
        val y = this.y
        return ScrollOffsetCoroutine(host, x, y, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<Any?>) as ScrollOffsetCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label) {
            if (!label) {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, a failed result from dispatch is rethrown here; otherwise the method
            // returns Unit.
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // Packs both coordinates into one long: x in the high 32 bits, y in the low 32 bits.
            val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            // Set before dispatching so that, if dispatch suspends, the later resume enters the
            // resumed branch instead of dispatching again.
            this.label = true
            if (ScrollDispatcher.dispatch(host.scrollTarget, offset, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
