package unnamed

import org.koin.core.scope.Scope
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext

class TaskSuspendLambda(
    val kind: Byte,
    val payload: Any?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? {
        // Kind picks the branch; any value other than 0 to 8 treats the payload as a
        // ConcurrentRepository.
        when (kind) {
            0.toByte() -> {
                val state = payload as DragState
                state.progress.f(0.0f)
                state.progress.a(1.0f, jc2.a0(250, 2, pu2.a))
                cm0.F(50L)
                state.active.value = false
                state.onComplete()
                state.shown.value = false
                return Unit
            }

            1.toByte() -> {
                val editState = payload as e99
                val textState = editState.a
                editState.z()
                // A missing callback ends the step without reporting anything, and this is not an
                // error.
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

            3.toByte() -> {
                val viewModel = payload as AccountViewModel
                val action = hs3.P(f9a.a(viewModel), null, AccountTask(viewModel, null, 6), 3).g()
                val uiState = viewModel.uiState
                // Loops until l accepts an update built from the value read in the same pass.
                while (true) {
                    val value = uiState.value
                    if (uiState.l(value, value.copy(event = action))) {
                        break
                    }
                }
                // Only a logout event goes on to start the logout task.
                if (action != SessionEvent.Logout) {
                    return Unit
                }
                val logoutHandler = viewModel.logoutHandler
                val logoutViewModel = logoutHandler.scope.f(LogoutViewModel::class, null, null) as LogoutViewModel
                hs3.v0(f9a.a(logoutViewModel), null, null, LogoutTask(logoutViewModel, null, 0), 3)
                return Unit
            }

            4.toByte() -> {
                val controller = payload as SyncController
                controller.sync()
                // Syncing is reset only after sync returns, so an exception from sync leaves it
                // unchanged.
                controller.syncing.c(false)
                return Unit
            }

            5.toByte() -> {
                val magnifierNode = payload as qo5
                // Each draw signal refreshes the magnifier on the next frame.
                while (true) {
                    magnifierNode.W?.i()
                    if (magnifierNode.R != null) {
                        sv7.K(coroutineContext).E(ct3(u15(24), 2))
                        magnifierNode.R?.let { (it.c as Magnifier).update() }
                    }
                }
            }

            6.toByte() -> {
                val policy = payload as OffsetMeasurePolicy
                // Fades in only when neither flag is set; either flag fades out using the same
                // spec.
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
                with(handler) { pointerNode.invoke() }
                return Unit
            }

            else -> {
                val bridge = payload as ConcurrentRepository
                val str = bridge.location
                if (str == null) {
                    Errors.fail("Location must not be null")
                    return null
                }
                val split = str
                    .y0("#")
                    .y0("@")
                // Fetches only from locations the resolver reports as owned; anything else fails
                // and returns null.
                if (bridge.domainResolver.resolve(split, DomainOwnership.Owned) !is ResourceFound<*>) {
                    Errors.fail("Attempted to fetch from a non-owned domain: $split")
                    return null
                }
                val pattern = Pattern.compile(".*/todosets/[0-9]+$")
                if (pattern.matcher(split).matches()) {
                    val load = JsonLoadLambda(bridge, split, 0)
                    val transform = TodoSetTransform(bridge, null)
                    return bi.m(FetchRequest(bridge, transform, load, null)) as TodoContainer
                }
                val listPattern = Pattern.compile(".*/todolists/[0-9]+$")
                if (!listPattern.matcher(split).matches()) {
                    Errors.fail("Unknown container type for location: $split")
                    return null
                }
                val load = JsonLoadLambda(bridge, split, 1)
                val transform = MergedTask(9, null, bridge)
                return bi.m(FetchRequest(bridge, transform, load, null)) as TodoContainer
            }
        }
    }
}
