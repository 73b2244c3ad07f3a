/*
 * Explains why an account can't be signed in to here and offers one action per reason. The reason
 * and email arrive as fragment arguments, read lazily. When the view is created, they are handed
 * to the view model's setupReason. The Compose content then calls resolveNavigation with a reason
 * when the screen's button is used. The authorization and strategy steps open this screen with
 * arguments built by instructionsArguments.
 */
package com.evberio.bc4.feature.login.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppConfigViewModel
import unnamed.ComposeSurface
import unnamed.LoginInstructionsReason
import unnamed.LoginInstructionsState
import unnamed.LoginInstructionsViewModel

@HotwireDestinationDeepLink(
    uri = "hotwire://fragment/login/instructions"
)
class LoginInstructionsFragment :
    BaseComposeFragment<LoginInstructionsViewModel, LoginInstructionsState>() {

    override val viewModel: LoginInstructionsViewModel by viewModel()

    private val appConfig: AppConfigViewModel by activityViewModel()

    /**
     * Read from the "reason" argument on first use; no arguments makes requireArguments throw, and
     * a missing value fails the non-null cast.
     */
    private val reason: LoginInstructionsReason by lazy {
        requireArguments().getSerializable("reason") as LoginInstructionsReason
    }

    private val email: String by lazy {
        // An absent email becomes an empty string instead of failing.
        requireArguments().getString("email").orEmpty()
    }

    @Composable
    override fun renderContent(uiState: LoginInstructionsState) {
        LoginInstructionsScreen(uiState)
    }

    @Composable
    fun LoginInstructionsScreen(uiState: LoginInstructionsState) {
        ComposeSurface {
            LoginInstructionsContent(
                state = uiState,
                handler = this@LoginInstructionsFragment
            )
        }
    }


    /**
     * The screen's button: accounts the app can't sign in to go to the web site, hidden accounts
     * to the account settings in the browser, and a pending invitation is sent again.
     */
    fun resolveNavigation(reason: LoginInstructionsReason) {
        when (reason) {
            LoginInstructionsReason.LegacyAccount,
            LoginInstructionsReason.NoAccount,
            LoginInstructionsReason.PasswordlessAccount -> navigator.route("https://home.example")
            LoginInstructionsReason.NoVisibleAccount -> {
                // Built from the base URL rather than resolveUrl, and opened with ACTION_VIEW in
                // another app instead of the navigator; with no app to handle it, startActivity
                // throws ActivityNotFoundException.
                val accessUrl = api.baseUrl() + "/settings/edit"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(accessUrl)))
            }
            // Uses the email argument, so the screen must have been opened with one for this
            // reason.
            LoginInstructionsReason.PendingInvitation -> viewModel.resendInvitation(email)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Qualified so the names can't resolve to view model members that with() brings into
            // scope; reading the lazies here also makes bad arguments throw on the main thread,
            // before the launch.
            val currentReason = this@LoginInstructionsFragment.reason
            val currentEmail = this@LoginInstructionsFragment.email
            // The view model's scope is not cancelled with the view, and the setup runs again each
            // time the view is recreated.
            viewModelScope.launch {
                setupReason(currentReason, currentEmail)
            }
        }
    }
}
