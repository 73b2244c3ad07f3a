package com.evberio.bc4.feature.login.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppConfigViewModel
import unnamed.ComposeSurface
import unnamed.LoginPasswordState
import unnamed.LoginPasswordViewModel

@HotwireDestinationDeepLink(
    uri = "hotwire://fragment/login/password"
)
class LoginPasswordFragment :
    BaseComposeFragment<LoginPasswordViewModel, LoginPasswordState>() {

    private val viewModel: LoginPasswordViewModel by viewModel()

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

    override fun getViewModel(): LoginPasswordViewModel {
        return viewModel
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Taken from the activity-scoped config on every view creation.
            val isAddingAccount = appConfig.currentConfig().isAddingAccount
            // Only isAddingAccount changes, and everything else in the state is kept.
            uiState.update { it.copy(isAddingAccount = isAddingAccount) }
        }
    }
}
