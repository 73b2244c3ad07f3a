package com.evberio.bc4.feature.signup.ui

import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.Marketing
import unnamed.MarketingNav
import unnamed.MarketingViewModel

/**
 * Navigating to this hotwire URI opens the marketing signup step.
 */
@HotwireDestinationDeepLink(uri = "hotwire://fragment/signup/marketing")
class SignupMarketingFragment : BaseComposeFragment<MarketingViewModel, Marketing.State>() {

  override val viewModel: MarketingViewModel by viewModel()

  @Composable
  override fun Render(state: Marketing.State) {
    AppTheme {
      // Drawn inside the app theme.
      MarketingNav()
    }
  }
}
