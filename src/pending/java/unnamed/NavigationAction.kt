/*
 * Acts as a zero-argument bound function reference whose invoke picks its action from the byte
 * kind. Each branch casts the bound receiver to the type it expects, then calls one method, routes
 * a navigator, or replaces a field through a state flow update; several kinds share a branch.
 */
package unnamed

import androidx.compose.material3.SheetState
import java.lang.Class
import kotlin.jvm.functions.Function0
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import beacon.bottomsheet.BeaconBottomSheetFragment
import com.evberio.bc4.feature.signup.ui.SignupMarketingFragment
import com.evberio.bc4.feature.signup.ui.SignupWelcomeFragment
import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetRecentsFragment
import com.google.android.exoplayer2.ExoPlayer
import dev.hotwire.navigation.navigator.Navigator
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Bound function references (receiver::method) sharing one class; kind selects the target.
internal class NavigationAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        // boundReceiver is the receiver given to the constructor; every branch casts it, so kind
        // and receiver must be built as a matching pair.
        val obj = boundReceiver
        when (kind.toInt()) {
            0 -> (obj as ActivitX).complete()

            1 -> {
                val fragment = obj as ShareTargetRecentsFragment
                // Appends the path to the account's base URL and passes the fragment's own
                // arguments as the route bundle.
                fragment.navigator.route(
                    fragment.accountUrls.value.baseUrl() + "/native/ping/new",
                    bundle = fragment.arguments,
                )
            }

            2 -> obj as BaseRecentsFragment

            // update retries the copy until the compare-and-set succeeds, so the lambda must stay
            // free of side effects.
            13 -> (obj as Presenter2).stateStore.update {
                it.copy(titleText = null)
            }

            14 -> (obj as Presenter2).close()

            3 -> (obj as ConcurrentRepository).uiState.update {
                it.copy(error = null)
            }
            5 -> (obj as ConcurrentRepository).uiState.update {
                it.copy(signupStrategy = UiStrategy.Pending)
            }

            6 -> {
                val fragment = obj as SignupMarketingFragment
                fragment.navigator.route(fragment.urlBuilder().build("/native/signup/organization"))
            }

            10 -> (obj as DraftViewModel).state.update { DraftState.copyDefaults(it, 11) }
            11 -> (obj as DraftViewModel).state.update { DraftState.copyDefaults(it, 13) }

            20 -> (obj as FocusStateViewModel).uiState.update {
                it.copy(items = emptyList())
            }
            21 -> (obj as FocusStateViewModel).uiState.update {
                it.copy(selection = gw3.a)
            }
            22 -> (obj as FocusStateViewModel).uiState.update {
                it.copy(message = null)
            }

            25, 18 -> (obj as DismissibleViewModel).dismiss()

            9 -> (obj as Navigator).pop()

            // Sends the dismiss event from the view model scope, then dismisses right away.
            17, 24 -> {
                val vm = obj as DismissibleViewModel
                // The send is only launched here; dismiss on the next line runs without waiting
                // for it.
                vm.viewModelScope.launch {
                    vm.sendEvent(DismissEvent)
                }
                vm.dismiss()
            }

            4, 7, 8, 16, 23 -> (obj as Navigator).pop()

            12 -> {
                val f = obj as SignupWelcomeFragment
                // The activity class comes from the launcher's current target; if the fragment has
                // no activity, both the start and the finish are skipped.
                val intent = Intent(f.requireContext(), PresenterBinder.activityClass(f.appLauncher.value.target))
                f.activity?.startActivity(intent)
                f.activity?.finish()
            }

            19 -> {
                val state = obj as unnamed.SheetState
                // The dismiss callback fires only when the dismissal was not already handled; it
                // is cleared afterwards so a later reset cannot call it again.
                if (!state.dismissHandled) {
                    state.onDismiss?.invoke()
                }
                state.isVisible.value = false
                state.content.value = EmptyContent
                state.isIdle.value = true
                state.pendingRequest = null
                state.onDismiss = null
            }
            26 -> {
                val f = obj as BeaconBottomSheetFragment
                // Resets the attempt count and swaps the error view for loading before reloading,
                // so a retry starts from zero attempts.
                f.loadAttempts = 0
                f.loadingView.visibility = View.VISIBLE
                f.networkErrorView.visibility = View.GONE
                f.loadContent()
            }
            else -> {
                // Reached by kind 15 and any kind outside 0 to 26.
                val f = obj as BeaconBottomSheetFragment
                f.hideKeyboard()
                f.dismissAllowingStateLoss()
            }
        }
    }
}
