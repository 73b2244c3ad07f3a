package com.evberio.bc4.feature.signup.ui

import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.Password
import unnamed.PasswordScreen
import unnamed.PasswordViewModel
import unnamed.Router
import unnamed.SharedViewModel

/**
 * Navigating to this hotwire URI opens the password signup step.
 */
@HotwireDestinationDeepLink(uri = "hotwire://fragment/signup/password")
class SignupPasswordFragment : BaseComposeFragment<PasswordViewModel, Password.State>() {

  override val viewModel: PasswordViewModel by viewModel()
  /**
   * Scoped to the activity, so this step shares one instance with the other signup steps.
   */
  private val sharedViewModel: SharedViewModel by activityViewModel()
  private val router: Router by inject()

  @Composable
  override fun Render(state: Password.State) {
    AppTheme {
      // The screen draws entirely from the state passed in.
      PasswordScreen(state)
    }
  }
}
