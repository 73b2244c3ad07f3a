/*
 * Packs many unrelated actions into one callable. The byte kind picks a branch, which casts target
 * to the type that branch expects, runs its action and returns either Unit or a value. Kinds in
 * the library list are passed to SwitchedInvocableLibraryCases with the same target and kind. Any
 * unlisted kind builds a BackCallback. If the target does not match its kind, the cast throws
 * ClassCastException.
 */
package unnamed

import kotlinx.coroutines.launch

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.evberio.bc4.app.main.MainApplication
import com.evberio.bc4.feature.hey.ui.InboxFragment
import com.evberio.bc4.feature.login.ui.LoginAuthorizationFragment
import com.evberio.shared.library.origin.feature.logoupload.LogoUploadFragment
import dev.hotwire.navigation.fragments.HotwireFragment

@OptIn(ExperimentalMaterial3Api::class)
class SwitchedInvocable(
    @JvmField val target: Any,
    @JvmField val kind: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0x01.toByte() -> {
                val ref = target as ResultCache
                ref.cached = null
                Unit
            }

            0x07.toByte() -> run {
                val fragment: HotwireFragment = target as InboxFragment
                fragment.navigator.pop()
                Unit
            }

            0x08.toByte() -> {
                val scope = target as CoroutineScope
                // Returns the Job from the scope's context; the job extension throws
                // IllegalStateException when the context holds none.
                scope.coroutineContext.job
            }

            0x0B.toByte() -> {
                val timer = target as FrameTimer
                val deviceTime =
                    (timer.clock.invoke() as Number).toLong()
                val elapsed = LongBox()
                val frameInterval = LongBox()
                // Reads startNanos and targetFps under the timer's lock so that both values come
                // from one consistent state.
                synchronized(timer.lock) {
                    elapsed.value = deviceTime - timer.startNanos
                    // Nanoseconds per frame by integer division, e.g. a targetFps of 60 gives
                    // 16_666_666; a targetFps of 0 throws ArithmeticException.
                    frameInterval.value = 1_000_000_000L / timer.targetFps
                }
                timer.scope.launch(block = FrameTicker(elapsed, frameInterval, timer, deviceTime, null))
                Unit
            }

            0x0C.toByte() -> {
                val state = (target as AccessHolder).state
                // True when the state is not authorized or is suspended.
                !state.isAuthorized() || state.isSuspended()
            }

            0x10.toByte() -> {
                val host = target as LayoutHolder
                (host.state.value as ShiftableLayout).maxWidth
            }

            0x11.toByte() -> {
                val holder = target as AnimationHolder
                holder.job?.cancel()
                Unit
            }

            0x14.toByte() -> {
                val ref = target as ContentHolder
                val text = ref.text
                // Selects the whole text: "abc" gives the range 0 to 3, while empty text gives a
                // collapsed range at 0.
                mutableStateOf(TextFieldValue(text, TextRange(0, text.length)))
            }

            0x15.toByte() -> {
                val fragment = target as LoginAuthorizationFragment
                val uiState = (fragment.viewModel.value as LoginViewModel).uiState
                // Retries until compareAndSet wins, so a change to uiState between the read and
                // the write is not lost; the copy keeps input and options and sets the middle
                // field to null.
                do {
                    val current = uiState.value
                    val state = current as LoginState
                } while (!uiState.compareAndSet(current, LoginState.copyOf(state.input, null, state.options)))
                // This runs only after the state update has succeeded.
                fragment.navigator.reset()
                Unit
            }

            0x16.toByte() -> {
                val fragment = target as LogoUploadFragment
                fragment.pickerOpen.value = false
                Unit
            }

            0x17.toByte() -> {
                val app = target as MainApplication
                val containerKey = imageLoaderHttpClientQualifier
                val rootScope = app.getKoin().scopeRegistry.rootScope
                // Resolves an AuthProvider from the root Koin scope under that qualifier, with no
                // parameters; the cast below fails if the result is null or of another type.
                val result = rootScope.get<Any?>(
                    AuthProvider::class,
                    containerKey,
                    null,
                )
                val resolved = result as AuthProvider
                resolved
            }

            0x18.toByte() -> {
                val sheetState = target as SheetState
                // True for any sheet value other than Hidden, that is, partially or fully
                // expanded.
                sheetState.currentValue != SheetValue.Hidden
            }

            0x1A.toByte() -> {
                val holder = target as ScrollScopeHolder
                holder.scope
            }

            0x1B.toByte() -> {
                val owner = target as CoroutineOwner
                owner.getScope()
            }

            // Library kinds run in SwitchedInvocableLibraryCases.
            0x00.toByte(), 0x02.toByte(), 0x03.toByte(), 0x04.toByte(), 0x05.toByte(), 0x06.toByte(), 0x09.toByte(), 0x0A.toByte(),
            0x0D.toByte(), 0x0E.toByte(), 0x0F.toByte(), 0x12.toByte(), 0x13.toByte(), 0x19.toByte(), 0x1C.toByte() ->
                SwitchedInvocableLibraryCases(target, kind).invoke()

            else -> {
                // Reached for every kind not named above, including any byte outside the listed
                // ones.
                val controller = target as BackNavigationController
                BackCallback(controller)
            }
        }
    }
}
