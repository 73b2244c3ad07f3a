/*
 * A two-argument suspend lambda whose first argument is a Boolean flag that create copies into a
 * fresh instance. invokeSuspend then returns that flag or its inverse, chosen by kind. For kind 5,
 * flag is not an input: it marks that the one suspending step has already run.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.Unit

// Kinds 0-3 invert the flag, kind 4 passes it through, kind 5 suspends once.
class BoolInverter(
    arity: Int,
    completion: Any?,
    private val kind: Byte
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    private var flag = false

    override fun create(value: Any?, completion: Continuation2<*>?): Continuation2<*> =
        when (kind.toInt()) {
            // For kinds 0 to 4 the Boolean argument is copied in. Any other kind yields a kind 5
            // instance whose flag starts false and ignores the argument.
            0, 1, 2, 3, 4 -> BoolInverter(2, completion, kind).also { it.flag = value as Boolean }
            else -> BoolInverter(2, completion, 5)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind.toInt()) {
            // Kind 4 builds its instance directly instead of through create, with the same flag
            // copy.
            4 -> BoolInverter(2, p2 as Continuation2<*>, kind)
                .also { it.flag = p1 as Boolean }
                .invokeSuspend(Unit)
            else -> (create(p1, p2 as Continuation2<*>) as BoolInverter).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return when (kind.toInt()) {
            0 -> !flag
            1 -> !flag
            2 -> !flag
            3 -> !flag
            4 -> flag
            else -> {
                // The first pass sets flag before it may suspend, so a resume skips this block and
                // returns Unit.
                if (!flag) {
                    flag = true
                    if (getCreationThreadId(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        }
    }
}
