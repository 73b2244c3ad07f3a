package com.evberio.bc4.feature.signup.ui

import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ThemeWrapper
import unnamed.CreationState
import unnamed.PasswordViewModel
import unnamed.SignupPasswordUiState
import unnamed.UrlBuilder
import unnamed.AppConfigViewModel

/**
 * Navigating to this hotwire URI opens the password signup step.
 */
@HotwireDestinationDeepLink(uri = "hotwire://fragment/signup/password")
class SignupPasswordFragment : BaseComposeFragment<PasswordViewModel, SignupPasswordUiState>() {

  override val viewModel: PasswordViewModel by viewModel()
  /**
   * Scoped to the activity, so this step shares one instance with the other signup steps.
   */
  private val sharedViewModel: AppConfigViewModel by activityViewModel()
  private val urlBuilder: UrlBuilder by inject()

  @Composable
  override fun renderContent(state: SignupPasswordUiState) {
    ThemeWrapper {
      // The screen draws entirely from the state passed in.
      PasswordScreen(state, handler = this)
    }
  }

  /**
   * Name, email, company and opt-in come from the shared config; only the password comes from
   * this screen.
   */
  fun createAccount(password: String) {
    val details = sharedViewModel.currentConfig()
    viewModel.signUp(details.fullName, details.email, details.companyName, password, details.consentGranted)
  }

  /**
   * Only Created navigates: the new session's authorization is fetched, and it ends on the
   * welcome screen.
   */
  fun onSignupResult(result: CreationState) {
    if (result == CreationState.Created) {
      viewModel.onResultShown()
      sharedViewModel.update { it.copy(isNewSignup = true) }
      navigator.route(urlBuilder.resolveUrl("/native/login/authorization"))
    }
  }
}
