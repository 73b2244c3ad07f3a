package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SuspendTask2 constructor(
    val owner: SheetState,
    completion: Continuation<Unit>?,
    val index: Byte
) : SuspendLambda(2, completion), BinaryFunction {
    /**
     * Set before suspending, so that when the call resumes, invokeSuspend only checks the result
     * and finishes.
     */
    var invoked: Boolean = false

    /**
     * Each call gets a fresh instance that carries the same owner and index.
     */
    override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> =
        SuspendTask2(owner, completion, index)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<Unit>) as SuspendTask2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (invoked) {
            CoroutineUtils2.throwOnFailure(result)
            return Unit
        }
        CoroutineUtils2.throwOnFailure(result)
        when (index.toInt()) {
            7 -> {
                // Shows the sheet only while it is Hidden; in any other state the call returns at
                // once.
                if ((owner.draggableState.currentValue.value == SheetValue.Hidden).not()) {
                    return Unit
                }
                invoked = true
                if (owner.show(this) == suspended) {
                    return suspended
                }
                return Unit
            }

            0, 5, 9 -> {
                invoked = true
                if (owner.hide(this) == suspended) {
                    return suspended
                }
                return Unit
            }

            1, 8, 10, 11 -> {
                invoked = true
                if (owner.expand(this) == suspended) {
                    return suspended
                }
                return Unit
            }

            2, 4 -> {
                invoked = true
                if (owner.partialExpand(this) == suspended) {
                    return suspended
                }
                return Unit
            }

            3 -> {
                invoked = true
                if (owner.show(this) == suspended) {
                    return suspended
                }
                return Unit
            }

            6 -> {
                invoked = true
                if (owner.expand(this) == suspended) {
                    return suspended
                }
                return Unit
            }

            else -> {
                invoked = true
                if (owner.expand(this) == suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
