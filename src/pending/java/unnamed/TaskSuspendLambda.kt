package unnamed

import androidx.lifecycle.viewModelScope
import java.util.regex.Pattern
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TaskSuspendLambda(
    val kind: Byte,
    val payload: Any?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? {
        // Kind picks the branch; 1, 2 and 5 to 8 run in TaskSuspendLambdaLibraryCases, and any
        // value other than 0 to 8 treats the payload as a ConcurrentRepository.
        when (kind) {
            // Progress restarts at 0 before animating toward 1; afterwards active is cleared,
            // onComplete runs, and shown is cleared last.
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

            3.toByte() -> {
                val viewModel = payload as AccountViewModel
                // The AccountTask result is awaited, so the event is stored only once that task
                // finishes.
                val action = viewModel.viewModelScope.async(block = AccountTask(viewModel, null, 6)).await()
                val uiState = viewModel.uiState
                // Compare-and-set loop: if another writer changes uiState between read and write,
                // it retries on the fresh value, so that update isn't lost.
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(value, value.copy(event = action))) {
                        break
                    }
                }
                if (action != SessionEvent.Logout) {
                    return Unit
                }
                // Logout gets a LogoutViewModel from the handler's scope and launches LogoutTask
                // without waiting for it.
                val logoutHandler = viewModel.logoutHandler
                val logoutViewModel = logoutHandler.scope.get<LogoutViewModel>(LogoutViewModel::class, null, null)
                logoutViewModel.viewModelScope.launch(block = LogoutTask(logoutViewModel, null, 0))
                return Unit
            }

            4.toByte() -> {
                val controller = payload as SyncController
                controller.sync()
                // syncing is set false only after sync() returns normally.
                controller.syncing.c(false)
                return Unit
            }

            1.toByte(), 2.toByte(), 5.toByte(), 6.toByte(), 7.toByte(), 8.toByte() -> return TaskSuspendLambdaLibraryCases(kind, payload).invoke(arg)

            else -> {
                val bridge = payload as ConcurrentRepository
                val str = bridge.location
                if (str == null) {
                    Errors.fail("Location must not be null")
                    return null
                }
                val split = str
                    .substringBefore("#")
                    .substringBefore("@")
                // The trimmed location must resolve as an owned domain before any fetch.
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
