/*
 * Runs the authorization step of sign-in and routes by its outcome. When the view is created, the
 * view model's authorize() is launched. The Compose content gets this fragment as its handler and
 * calls onAuthorizationResult with the resulting AuthStatus, and onErrorDismissed once an error
 * was seen. A success reads, then replaces, the activity-scoped login config that the earlier
 * login screens write to, so those two calls must keep their order.
 */
package com.evberio.bc4.feature.login.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppConfigViewModel
import unnamed.AuthStatus
import unnamed.ComposeSurface
import unnamed.LoginAuthorizationState
import unnamed.LoginAuthorizationViewModel
import unnamed.LoginInstructionsReason
import unnamed.MainActivityProvider
import unnamed.instructionsArguments

@HotwireDestinationDeepLink(
    uri = "hotwire://fragment/login/authorization"
)
class LoginAuthorizationFragment :
    BaseComposeFragment<LoginAuthorizationViewModel, LoginAuthorizationState>() {

    override val viewModel: LoginAuthorizationViewModel by viewModel()

    /**
     * Activity-scoped, so it is the same instance the earlier login steps stored their email,
     * flags and two-factor URL in.
     */
    private val appConfig: AppConfigViewModel by activityViewModel()

    /**
     * Gives the activity class started after a plain sign-in.
     */
    private val launchActivity: MainActivityProvider by inject()

    @Composable
    override fun renderContent(uiState: LoginAuthorizationState) {
        LoginAuthorizationScreen(uiState)
    }

    @Composable
    fun LoginAuthorizationScreen(uiState: LoginAuthorizationState) {
        ComposeSurface {
            LoginAuthorizationContent(
                state = uiState,
                handler = this@LoginAuthorizationFragment
            )
        }
    }


    /**
     * Where the user goes once the accounts are known: a new sign-up ends on the welcome screen,
     * a sign-in starts the app; accounts that can't be used get the instructions.
     */
    fun onAuthorizationResult(result: AuthStatus) {
        when (result) {
            AuthStatus.Success -> {
                // Read before the reset below; afterwards the flag would be whatever a fresh
                // LoginFlowConfig holds.
                val isNewSignup = appConfig.currentConfig().isNewSignup
                // Replaces the whole config instead of copying it, so the email, two-factor URL
                // and flags from earlier steps are gone once this success is handled.
                appConfig.update { unnamed.LoginFlowConfig() }
                if (isNewSignup) {
                    navigator.route(api.resolveUrl("/native/signup/welcome"))
                } else {
                    // The new activity is started first and the hosting one finished after, so
                    // back does not lead into the login screens of that activity.
                    val loginIntent = Intent(requireContext(), launchActivity.kClass.java)
                    activity?.startActivity(loginIntent)
                    activity?.finish()
                }
            }
            // Both unusable-account cases open the instructions screen in place of this one and
            // differ only in the reason; no email is passed.
            AuthStatus.LegacyAccount -> navigator.route(
                api.resolveUrl("/native/login/instructions"),
                VisitOptions(VisitAction.REPLACE),
                instructionsArguments(LoginInstructionsReason.LegacyAccount)
            )
            AuthStatus.NoVisibleAccounts -> navigator.route(
                api.resolveUrl("/native/login/instructions"),
                VisitOptions(VisitAction.REPLACE),
                instructionsArguments(LoginInstructionsReason.NoVisibleAccount)
            )
            // Pending has no destination.
            AuthStatus.Pending -> {}
        }
    }

    /**
     * The error was seen: the sign-in starts over.
     */
    fun onErrorDismissed() {
        viewModel.onErrorShown()
        navigator.reset()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // with(viewModel) makes the view model the receiver that the viewModelScope extension
        // needs.
        with(viewModel) {
            // viewModelScope outlives the view, so the authorization keeps running if the view is
            // destroyed first. It runs again each time the view is recreated.
            viewModelScope.launch {
                authorize()
            }
        }
    }
}
