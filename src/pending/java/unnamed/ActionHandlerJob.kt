/*
 * Wraps one call to owner.buildDetail(action, true, this) as a restartable suspend block. invoke
 * builds a fresh job through create and runs invokeSuspend with Unit. The first run sets started
 * and returns either the built detail or the suspension marker; a later resume returns the value
 * it is resumed with.
 */
package unnamed

import kotlin.Unit

class ActionHandlerJob(
    @JvmField val owner: ActionRepository,
    @JvmField val action: ActionRequest,
    continuation: yt1?,
    @JvmField val mode: Byte,
) : q09(2, continuation), om3 {
    @JvmField var started = false

    /**
     * Copies owner and action into a new job bound to completion, keeping mode 0 as 0 and turning
     * any other mode into 1; value is not used.
     */
    override fun create(value: Any?, completion: yt1?): yt1? {
        return when (mode) {
            0.toByte() -> ActionHandlerJob(owner, action, completion, 0)
            else -> ActionHandlerJob(owner, action, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0.toByte() -> (create(p1, p2 as yt1?) as ActionHandlerJob).invokeSuspend(Unit)
            else -> (create(p1, p2 as yt1?) as ActionHandlerJob).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val suspended = fw1.COROUTINE_SUSPENDED
        if (started) {
            if (started) {
                x57.v(value)
            } else {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                value = null
            }
        } else {
            x57.v(value)
            started = true
            value = owner.buildDetail(action, true, this)
            if (value == suspended) {
                value = suspended
            }
        }
        return value
    }
}
