/*
 * Runs one suspend action chosen by kind on payload, which is cast to the type that kind expects.
 * Any other kind does nothing and returns Unit. The class has no mutable state.
 */
package unnamed

import org.koin.core.scope.Scope
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext

/**
 * Library cases of TaskSuspendLambda, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never TaskSuspendLambda with these kinds.
 */
internal class TaskSuspendLambdaLibraryCases(val kind: Byte, val payload: Any?) {
    /**
     * Kind 5 never returns normally; it leaves its loop only when a call inside it throws.
     */
    suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            1.toByte() -> {
                val editState = payload as e99
                val textState = editState.a
                editState.z()
                // editState.z() runs before the callback check, so it is called even when there is
                // no callback.
                val callback = editState.f ?: return Unit
                callback.d(textState.f().f, textState.f().g)
                return Unit
            }

            2.toByte() -> {
                val scope = payload as Scope
                (scope.initializer.deferred as vi1<*>).g()
                val updates = ix0.m(scope.currentState().updates, -1)
                updates.a(MergedCollector(scope, 12))
                return Unit
            }

            5.toByte() -> {
                val magnifierNode = payload as qo5
                // Each draw signal refreshes the magnifier on the next frame.
                while (true) {
                    magnifierNode.W?.i()
                    // W is checked on every pass, but the magnifier update, and the suspend call
                    // before it, happen only while R is non-null.
                    if (magnifierNode.R != null) {
                        sv7.K(coroutineContext).E(ct3(u15(24), 2))
                        magnifierNode.R?.let { (it.c as Magnifier).update() }
                    }
                }
            }

            6.toByte() -> {
                val policy = payload as OffsetMeasurePolicy
                // Alpha animates toward 1 only when the policy is neither hidden nor suppressed;
                // either flag sends it toward 0 with the same spec.
                if (!policy.hidden && !policy.suppressed) {
                    policy.alpha.a(1.0f, policy.animationSpec)
                } else {
                    policy.alpha.a(0.0f, policy.animationSpec)
                }
                return Unit
            }

            7.toByte() -> {
                val toggle = payload as ToggleNode
                if (!toggle.checked) {
                    toggle.handleUnchecked()
                } else {
                    toggle.handleChecked()
                }
                return Unit
            }

            8.toByte() -> {
                val pointerNode = payload as x09
                val handler: PointerInputEventHandler = pointerNode.I
                // The node's invoke runs with the handler as receiver, so the handler's members
                // are in scope for that call.
                with(handler) { pointerNode.invoke() }
                return Unit
            }

            else -> {}
        }
        return Unit
    }
}
