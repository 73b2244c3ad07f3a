/*
 * Runs a PrefetchStep on a context taken from the owner's api as a restartable suspend block. Mode
 * 0 uses fetchContext and passes 0 to the step; any other mode uses storeContext and passes 1.
 * invoke makes a fresh copy through create and starts it with Unit. started records that the step
 * has been launched, so a later resume only returns Unit.
 */
package unnamed

import kotlin.Unit

class StateFlowPrefetchJob(
    @JvmField val owner: TodoRepository,
    continuation: yt1?,
    @JvmField val mode: Byte,
) : q09(2, continuation), om3 {
    @JvmField var started = false

    /**
     * Keeps owner and normalises mode to 0 or 1 for the copy; value is not used.
     */
    override fun create(value: Any?, completion: yt1?): yt1? {
        return when (mode) {
            0.toByte() -> StateFlowPrefetchJob(owner, completion, 0)
            else -> StateFlowPrefetchJob(owner, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0.toByte() -> (create(p1, p2 as yt1?) as StateFlowPrefetchJob).invokeSuspend(Unit)
            else -> (create(p1, p2 as yt1?) as StateFlowPrefetchJob).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var out: Any? = null
        when (mode) {
            0.toByte() -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    val context = owner.api.fetchContext
                    val step = PrefetchStep(owner, null, 0)
                    // Set before tq0.e so that a resume after suspension takes the started branch
                    // instead of launching the step a second time.
                    started = true
                    // The suspension marker is passed up unchanged; any other result means the
                    // step finished, and the block yields Unit.
                    if (tq0.e(context, step, this) == suspended) {
                        return suspended
                    }
                }
                out = Unit
                return out
            }
            else -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    val context = owner.api.storeContext
                    val step = PrefetchStep(owner, null, 1)
                    started = true
                    if (tq0.e(context, step, this) == suspended) {
                        return suspended
                    }
                }
                out = Unit
                return out
            }
        }
    }
}
