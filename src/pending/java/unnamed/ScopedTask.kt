/*
 * A coroutine body whose variant picks one of three jobs on a TextFieldState host. Variant 0
 * awaits host.process. Variants 1 and 2 build a flow from a HostFlowBlock over the host, pass it
 * through StateFlowUtils.distinct and hand it to a ScopedHandler. create makes a fresh instance
 * with the same variant, and invoke runs that instance's first step, so each call works on new
 * state. The started flag tells a first entry apart from a resume after suspension.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.Unit

class ScopedTask(
    val host: TextFieldState,
    completion: Continuation<*>?,
    val variant: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        // Any variant other than 0 or 1 maps to 2, so variant 7 yields a copy with variant 2.
        return when (variant.toInt()) {
            0 -> ScopedTask(host, completion, 0.toByte())
            1 -> ScopedTask(host, completion, 1.toByte())
            else -> ScopedTask(host, completion, 2.toByte())
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (create(p1, p2) as ScopedTask).invokeSuspend(Unit)
    }

    var started = false

    override fun invokeSuspend(result: Any?): Any? {
        val fw = CoroutineSingletons.COROUTINE_SUSPENDED

        if (!started) {
            throwOnFailure(result)
            // Set before the call that may suspend, so the resumed call takes the else branch
            // instead of starting the job again.
            started = true
            when (variant.toInt()) {
                0 -> {
                    val h = host
                    if (h.process(this) == fw) return fw
                }
                1 -> {
                    val h = host
                    val x = FlowFactory.fromProducer(HostFlowBlock(h, 5.toByte()))
                    val c = StateFlowUtils.distinct(x, StateFlowUtils.defaultKey, EquivalenceCheck.INSTANCE)
                    val f = ScopedHandler(h, 0.toByte())
                    val w = CounterHolder()
                    val result = c.handle(SuspendStep(w, f, 3.toByte()), this)
                    // COROUTINE_SUSPENDED is passed up to signal suspension; any other result
                    // means the handling finished.
                    return if (result == fw) fw else Unit
                }
                else -> {
                    val h = host
                    val x = FlowFactory.fromProducer(HostFlowBlock(h, 4.toByte()))
                    val action = StateFlowUtils.distinct(x, SwitchedLambda(4.toByte()), StateFlowUtils.defaultEquivalence)
                    val step = ScopedHandler(h, 1.toByte())
                    val result = action.handle(step, this)
                    return if (result == fw) fw else Unit
                }
            }
        } else {
            throwOnFailure(result)
        }

        return Unit
    }

    // The resume value arrives unboxed: a failure is Result's Failure object, never a kotlin.Result,
    // so it is wrapped again for getOrThrow to see and rethrow it.
    private fun throwOnFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }
}
