/*
 * First sign-in step: the user's email is looked up and the resulting SignInStage picks the next
 * screen. The Compose content calls onLoginStrategyResolved with the stage and email. That method
 * resets the stage, stores the email in the activity-scoped config for the password and reset
 * steps, and routes; passwordless and invited accounts go to the instructions screen with the
 * email as an argument. Whether sign-up is offered comes from the "sign_up_enabled" setting of
 * Hotwire's path configuration. It is read into the state at view creation and again when no
 * account is found.
 */
package com.evberio.bc4.feature.login.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.core.config.Hotwire
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppConfigViewModel
import unnamed.BeaconInitializer
import unnamed.ComposeSurface
import unnamed.FragmentLazyProvider
import unnamed.LoginInstructionsReason
import unnamed.SignInStage
import unnamed.StrategyState
import unnamed.StrategyViewModel
import unnamed.instructionsArguments

@HotwireDestinationDeepLink(
    uri = "hotwire://fragment/login/email"
)
class LoginStrategyFragment :
    BaseComposeFragment<StrategyViewModel, StrategyState>() {

    override val viewModel: StrategyViewModel by viewModel(ownerProducer = FragmentLazyProvider(this, 2) as () -> ViewModelStoreOwner)

    /**
     * Activity-scoped, so the email stored through it is seen by the password and reset steps.
     */
    private val appConfig: AppConfigViewModel by activityViewModel(ownerProducer = FragmentLazyProvider(this, 0) as () -> ViewModelStoreOwner)

    /** The support beacon, opened from the help button. */
    val beaconInitializer: Lazy<BeaconInitializer> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLazyProvider(this, 1) as () -> BeaconInitializer)

    /**
     * Delegates to the overload taking an initializer, which is created on the first call only.
     */
    fun launchSupportBeacon() = launchSupportBeacon(beaconInitializer.value)

    @Composable
    override fun renderContent(uiState: StrategyState) {
        LoginStrategyScreen(uiState)
    }

    @Composable
    fun LoginStrategyScreen(uiState: StrategyState) {
        ComposeSurface {
            LoginStrategyContent(
                state = uiState,
                handler = this@LoginStrategyFragment
            )
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Read at each view creation, so the state follows the path configuration as loaded at
            // that time.
            val enableSignUp = isSignUpEnabled()
            updateState { (it as StrategyState).copy(isSignUpEnabled = enableSignUp) }
        }
    }

    /**
     * The strategy for [email] is known: the address is kept for the next screens, which the
     * strategy picks. The result is used once: back on this step, the next address waits for
     * its own lookup.
     */
    fun onLoginStrategyResolved(stage: SignInStage, email: String) {
        viewModel.updateState { (it as StrategyState).copy(stage = SignInStage.Pending) }
        // copy keeps the other config fields; the authorization step is where the whole config is
        // replaced.
        appConfig.update { it.copy(email = email) }
        when (stage) {
            SignInStage.Password -> navigator.route(api.resolveUrl("/native/login/password"))
            SignInStage.Google -> navigator.route(api.resolveUrl("/native/login/google"))
            // The email travels in the arguments, as the instructions screen can't read it from
            // the config; it resends a pending invitation to that address.
            SignInStage.Passwordless -> navigator.route(
                api.resolveUrl("/native/login/instructions"),
                bundle = instructionsArguments(LoginInstructionsReason.PasswordlessAccount, email)
            )
            SignInStage.InvitationPending -> navigator.route(
                api.resolveUrl("/native/login/instructions"),
                bundle = instructionsArguments(LoginInstructionsReason.PendingInvitation, email)
            )
            // With no account found, the outcome depends on sign-up being enabled, checked in
            // navigateNext.
            SignInStage.NoAccount -> navigateNext()
            SignInStage.Pending -> {}
        }
    }

    fun navigateNext() {
        // Checked again at routing time instead of taken from the state, so it follows the current
        // path configuration.
        if (isSignUpEnabled()) {
            navigator.route(api.resolveUrl("/native/signup/marketing"))
            return
        }
        // No email is passed for this reason, so the instructions screen gets an empty one.
        navigator.route(
            api.resolveUrl("/native/login/instructions"),
            bundle = instructionsArguments(LoginInstructionsReason.NoAccount)
        )
    }

    companion object {
        /**
         * True only when the setting is present and is the Boolean true: a missing key gives
         * false, and so does the string "true", since the safe cast to Boolean yields null.
         */
        fun isSignUpEnabled(): Boolean {
            // Hotwire.config is global, which is why a companion function can read it with no
            // fragment instance.
            val settings = Hotwire.config.pathConfiguration.settings
            val signUpEnabled = settings["sign_up_enabled"]
            if (signUpEnabled != null) {
                return (signUpEnabled as? Boolean) == true
            }
            return false
        }
    }
}
