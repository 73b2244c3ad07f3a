/*
 * Signup step where the customer's name and email are entered. The screen reports back through one
 * of two handlers, depending on whether the address already has an account. Both handlers write
 * into the activity-scoped config view model, which the organization and password steps also use.
 * Each then routes through the injected URL builder.
 */
package com.evberio.bc4.feature.signup.ui

import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ThemeWrapper
import unnamed.CustomerViewModel
import unnamed.SignupCustomerUiState
import unnamed.SignupStrategy
import unnamed.UrlBuilder
import unnamed.AppConfigViewModel

@HotwireDestinationDeepLink(uri = "hotwire://fragment/signup/customer")
class SignupCustomerFragment : BaseComposeFragment<CustomerViewModel, SignupCustomerUiState>() {

  override val viewModel: CustomerViewModel by viewModel()
  /**
   * Scoped to the activity, so every signup fragment in it shares one instance and the entered
   * details carry over between steps.
   */
  private val sharedViewModel: AppConfigViewModel by activityViewModel()
  private val urlBuilder: UrlBuilder by inject()

  @Composable
  override fun renderContent(state: SignupCustomerUiState) {
    ThemeWrapper {
      CustomerScreen(state, handler = this)
    }
  }

  /**
   * The address has no account yet: the details are kept for the password step, which comes next.
   */
  fun onCustomerEntered(state: SignupCustomerUiState) {
    // The copy leaves the other fields untouched, so the company name saved by the organization
    // step is still there when the password step reads the config.
    sharedViewModel.update { it.copy(fullName = state.name, email = state.email, consentGranted = state.consentGranted) }
    navigator.route(urlBuilder.resolveUrl("/native/signup/password"))
  }

  /**
   * The address already has an account: the user signs in with it instead of signing up.
   */
  fun onExistingCustomer(strategy: SignupStrategy, email: String) {
    sharedViewModel.update { it.copy(email = email) }
    // Any other strategy stores the email but does not navigate, so the user stays on this screen.
    when (strategy) {
      SignupStrategy.Password -> navigator.route(urlBuilder.resolveUrl("/native/login/password"))
      SignupStrategy.Google -> navigator.route(urlBuilder.resolveUrl("/native/login/google"))
      else -> {}
    }
  }
}
