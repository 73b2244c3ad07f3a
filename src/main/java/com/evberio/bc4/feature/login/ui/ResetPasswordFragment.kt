/*
 * Password reset screen. On view creation, the email stored in the activity-scoped login config is
 * copied into the state. The Compose content, with this fragment as handler, calls
 * onConfirmationShown once the confirmation was seen, which clears it and pops this screen.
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
import unnamed.ResetPasswordState
import unnamed.ResetPasswordViewModel

@HotwireDestinationDeepLink(
    uri = "hotwire://fragment/login/password/reset"
)
class ResetPasswordFragment :
    BaseComposeFragment<ResetPasswordViewModel, ResetPasswordState>() {

    override val viewModel: ResetPasswordViewModel by viewModel()

    private val appConfig: AppConfigViewModel by activityViewModel()

    @Composable
    override fun renderContent(uiState: ResetPasswordState) {
        ResetPasswordScreen(uiState)
    }

    @Composable
    fun ResetPasswordScreen(uiState: ResetPasswordState) {
        ComposeSurface {
            ResetPasswordContent(
                state = uiState,
                handler = this@ResetPasswordFragment
            )
        }
    }


    fun onConfirmationShown() {
        viewModel.onConfirmationShown()
        // The confirmation is cleared in the view model before the pop takes this screen off the
        // navigator's stack.
        navigator.pop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Taken from the shared config that the strategy step filled, and read again at each
            // view creation.
            val email = appConfig.currentConfig().email
            updateState { (it as ResetPasswordState).copy(email = email) }
        }
    }
}
