package com.evberio.bc4.feature.login.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AccountType
import unnamed.AppConfigViewModel
import unnamed.ComposeSurface
import unnamed.GoogleIdCredentialViewModel

@HotwireDestinationDeepLink(uri = "hotwire://fragment/login/google")
class LoginGoogleFragment : BaseComposeFragment<GoogleIdCredentialViewModel, AccountType>() {

    private val viewModel: GoogleIdCredentialViewModel by viewModel()

    private val appConfig: AppConfigViewModel by activityViewModel()

    @Composable
    override fun renderContent(uiState: AccountType) {
        LoginGoogleScreen(uiState)
    }

    @Composable
    fun LoginGoogleScreen(uiState: AccountType) {
        ComposeSurface {
            LoginContent(
                state = uiState,
                handler = this
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // getViewModel() returns the same instance as viewModel.
        with(getViewModel()) {
            // Read again on every view creation, so the flag follows the activity's current
            // config.
            val isAddingAccount = appConfig.currentConfig().isAddingAccount
            // update only replaces isAddingAccount and keeps the other state fields. It can rerun
            // the lambda under contention, which is why the value is read outside it.
            uiState.update { it.copy(isAddingAccount = isAddingAccount) }
        }
    }

    override fun getViewModel(): GoogleIdCredentialViewModel {
        return viewModel
    }
}
