/*
 * Implements a suspending two-argument block whose work depends on the tag. Tag 0 collects
 * owner.source.k combined with owner.loader.i into a DispatchingSuspendAction, and any other tag
 * runs owner.loader.load. invoke builds a fresh instance for the completion through create and
 * starts it with invokeSuspend. The started flag tells the first entry apart from a resumption.
 */
package unnamed

import kotlin.Unit

class ResumeLambda(val owner: ApiService, continuation: yt1?, val tag: Byte) : q09(2, continuation), om3 {
    /**
     * Set just before the suspending call, so a later resumption only passes result to x57.v and
     * returns Unit.
     */
    var started: Boolean = false

    override fun create(value: Any?, completion: yt1): yt1 {
        when (tag.toInt()) {
            // Copies owner into the new instance; tag 0 stays 0 and every other tag becomes 1.
            0 -> return ResumeLambda(owner, completion, 0)

            else -> return ResumeLambda(owner, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag.toInt()) {
            0 -> return (create(p1 as ew1, p2 as yt1) as ResumeLambda).invokeSuspend(Unit)

            else -> return (this.create(p1 as ew1, p2 as yt1) as ResumeLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any): Any? {
        when (tag.toInt()) {
            0 -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                } else {
                    x57.v(result)

                    val updates = owner.source.k
                    val events = owner.loader.i
                    val transform = x12(3, null, 4.toByte())
                    val combined = TabStateFactory(updates, events, transform, 2.toByte())
                    val collector = DispatchingSuspendAction(2.toByte(), null, owner)

                    started = true
                    // Returning COROUTINE_SUSPENDED hands control back to the caller, and the next
                    // invokeSuspend takes the started path.
                    if (HttpCall.collect(combined, collector, this) == suspended) {
                        return suspended
                    }
                }

                return Unit
            }

            else -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    val loader = owner.loader
                    started = true
                    if (loader.load(this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
