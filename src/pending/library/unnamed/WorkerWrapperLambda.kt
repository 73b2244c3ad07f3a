/*
 * Implements a two-kind suspend lambda around wrapper, with the started flag telling a first entry
 * apart from a resumption after suspension. Kind 1 runs a kind 0 lambda in the context wrapper.l
 * through hs3.J0, and kind 0 in turn calls wrapper.e with itself as continuation. Kind 1 turns the
 * result or failure into a yka resolution, posts it with a new an7 outcome through wrapper.g.o,
 * and returns outcome.a. Calls go invoke, then create for a fresh instance, then invokeSuspend
 * with Unit.
 */
package unnamed

import java.util.concurrent.CancellationException

class WorkerWrapperLambda(
    @JvmField val wrapper: bla,
    continuation: yt1<Any?>?,
    @JvmField val kind: Byte,
) : q09(2, continuation), om3 {
    /**
     * Set true just before the call that may suspend, so the later invokeSuspend carrying the
     * resumed result takes the resume path instead of starting the work again.
     */
    @JvmField
    var started = false

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        when (kind.toInt()) {
            0 -> {
                val coroutineSuspended = fw1.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        x57.v(value)
                    } else {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    // First entry: checks the incoming result with x57.v, marks the lambda
                    // started, then hands itself to wrapper.e and returns its result or the
                    // suspension marker.
                    x57.v(value)
                    started = true
                    value = wrapper.e(this)
                    if (value === coroutineSuspended) {
                        value = coroutineSuspended
                    }
                }
                return value
            }
            else -> {
                val coroutineSuspended = fw1.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    x57.v(value)
                }
                val resolution: yka = try {
                    if (resumed) {
                        x57.v(value)
                    } else {
                        // First entry: the kind 0 lambda runs in wrapper.l with this as
                        // continuation; returning the marker early leaves started true, so the
                        // resumption lands in the branch that checks and casts the resumed value.
                        val context = wrapper.l
                        val block = WorkerWrapperLambda(wrapper, null, 0)
                        started = true
                        value = hs3.J0(context, block, this)
                        if (value === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    value as yka
                } catch (e: ska) {
                    wka(e.a)
                } catch (exception: CancellationException) {
                    uka()
                } catch (throwable: Throwable) {
                    gi5.f().e(cla.a, "Unexpected error in WorkerWrapper", throwable)
                    xka(false)
                }
                // The outcome is created here and handed, together with the resolution, to the
                // action that wrapper.g.o receives; its a field is what this call returns.
                val outcome = an7()
                val action = CapturingLambdas(resolution, outcome, wrapper, 19)
                wrapper.g.o(DelegatingLambdas(action, 13))
                return outcome.a
            }
        }
    }

    /**
     * Ignores value and copies wrapper and kind into a new instance whose started flag is false.
     */
    override fun create(value: Any?, completion: yt1<*>): yt1<Unit> = when (kind.toInt()) {
        0 -> WorkerWrapperLambda(wrapper, completion as yt1<Any?>, 0) as yt1<Unit>
        else -> WorkerWrapperLambda(wrapper, completion as yt1<Any?>, 1) as yt1<Unit>
    }

    /**
     * Each invoke builds a fresh instance, so the started flag is never shared between separate
     * runs.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope as ew1, continuation as yt1<*>) as WorkerWrapperLambda).invokeSuspend(Unit)
}
