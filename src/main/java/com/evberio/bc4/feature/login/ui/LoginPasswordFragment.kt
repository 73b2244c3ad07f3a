/*
 * Password step of sign-in. The Compose content calls authenticateWithPassword with the typed
 * password, which is paired with the email the strategy step stored in the activity-scoped config.
 * The view model's outcome comes back through onCredentialsResult: it routes to authorization, or
 * stores the two-factor page URL in that config and routes to the two-factor screen.
 * routePasswordReset opens the reset screen, which reads the same stored email.
 */
package com.evberio.bc4.feature.login.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppConfigViewModel
import unnamed.ComposeSurface
import unnamed.CredentialsResult
import unnamed.LoginPasswordState
import unnamed.LoginPasswordViewModel

@HotwireDestinationDeepLink(
    uri = "hotwire://fragment/login/password"
)
class LoginPasswordFragment :
    BaseComposeFragment<LoginPasswordViewModel, LoginPasswordState>() {

    override val viewModel: LoginPasswordViewModel by viewModel()

    /**
     * Shared with the activity, so it holds the email the strategy step stored before routing
     * here.
     */
    private val appConfig: AppConfigViewModel by activityViewModel()

    @Composable
    override fun renderContent(uiState: LoginPasswordState) {
        LoginPasswordScreen(uiState)
    }

    @Composable
    fun LoginPasswordScreen(uiState: LoginPasswordState) {
        ComposeSurface {
            LoginPasswordContent(
                state = uiState,
                handler = this@LoginPasswordFragment
            )
        }
    }


    fun authenticateWithPassword(password: String) {
        // The email is read from the shared config at call time rather than coming from the
        // screen.
        viewModel.authenticate(appConfig.currentConfig().email, password)
    }

    fun routePasswordReset() {
        navigator.route(api.resolveUrl("/native/login/password/reset"))
    }

    /**
     * Signed in: the authorization is fetched next; a second factor is asked for first when the
     * identity server wants one.
     */
    fun onCredentialsResult(result: CredentialsResult) {
        viewModel.onResultShown()
        when (result) {
            CredentialsResult.Authenticated -> navigator.route(api.resolveUrl("/native/login/authorization"))
            is CredentialsResult.TwoFactor -> {
                // The page is kept before routing, so the two-factor screen finds it.
                appConfig.update { it.copy(twoFactorResultUrl = result.url) }
                navigator.route(api.resolveUrl("/native/login/two-factor"))
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            val isAddingAccount = appConfig.currentConfig().isAddingAccount
            // Copies the adding-account flag into this screen's state on each view creation; the
            // cast throws if the state is of another type.
            updateState { (it as LoginPasswordState).copy(isAddingAccount = isAddingAccount) }
        }
    }
}
