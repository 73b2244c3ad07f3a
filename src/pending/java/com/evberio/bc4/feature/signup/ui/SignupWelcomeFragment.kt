package com.evberio.bc4.feature.signup.ui

import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.Router
import unnamed.Welcome
import unnamed.WelcomeNav
import unnamed.WelcomeViewModel

/**
 * Navigating to this hotwire URI opens the welcome signup step.
 */
@HotwireDestinationDeepLink(uri = "hotwire://fragment/signup/welcome")
class SignupWelcomeFragment : BaseComposeFragment<WelcomeViewModel, Welcome.State>() {

  /**
   * Koin creates this lazily and scopes it to this fragment only.
   */
  override val viewModel: WelcomeViewModel by viewModel()
  private val router: Router by inject()

  @Composable
  override fun Render(state: Welcome.State) {
    AppTheme {
      // Drawn inside the app theme.
      WelcomeNav()
    }
  }
}
