package com.evberio.bc4.feature.login.ui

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
import unnamed.SignupFormData
import unnamed.SignupFormState

@HotwireDestinationDeepLink(
    uri = "hotwire://fragment/login/authorization"
)
class LoginAuthorizationFragment :
    BaseComposeFragment<SignupFormState, SignupFormData>() {

    /**
     * Scoped to this fragment, while appConfig is scoped to the activity and so is shared by every
     * login screen it hosts.
     */
    private val viewModel: SignupFormState by viewModel()

    private val appConfig: AppConfigViewModel by activityViewModel()

    @Composable
    override fun renderContent(uiState: SignupFormData) {
        LoginAuthorizationScreen(uiState)
    }

    @Composable
    fun LoginAuthorizationScreen(uiState: SignupFormData) {
        ComposeSurface {
            LoginAuthorizationContent(
                state = uiState,
                handler = this@LoginAuthorizationFragment
            )
        }
    }

    override fun getViewModel(): SignupFormState {
        return viewModel
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // The config is read before launching, so the refresh works from a snapshot taken at
            // view creation. It runs again each time the view is recreated.
            val config = appConfig.currentConfig()
            // viewModelScope outlives the view, so the refresh keeps running if the view is
            // destroyed first.
            viewModelScope.launch {
                refreshConfig(config)
            }
        }
    }
}
