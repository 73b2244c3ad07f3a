package com.evberio.bc4.feature.signup.ui

import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.Customer
import unnamed.CustomerScreen
import unnamed.CustomerViewModel
import unnamed.Router
import unnamed.SharedViewModel

/**
 * Navigating to this hotwire URI opens the customer signup step.
 */
@HotwireDestinationDeepLink(uri = "hotwire://fragment/signup/customer")
class SignupCustomerFragment : BaseComposeFragment<CustomerViewModel, Customer.State>() {

  override val viewModel: CustomerViewModel by viewModel()
  /**
   * Scoped to the activity, so every signup step asking for it gets the same instance.
   */
  private val sharedViewModel: SharedViewModel by activityViewModel()
  private val router: Router by inject()

  @Composable
  override fun Render(state: Customer.State) {
    AppTheme {
      // The screen draws entirely from the state passed in.
      CustomerScreen(state)
    }
  }
}
