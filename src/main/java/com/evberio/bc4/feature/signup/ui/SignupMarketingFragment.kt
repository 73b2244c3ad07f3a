/*
 * First signup screen. It shows marketing content in the app theme and, when the user chooses to
 * get started, routes to the organization step.
 */
package com.evberio.bc4.feature.signup.ui

import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ThemeWrapper
import unnamed.MarketingViewModel
import unnamed.SignupMarketingState

@HotwireDestinationDeepLink(uri = "hotwire://fragment/signup/marketing")
class SignupMarketingFragment : BaseComposeFragment<MarketingViewModel, SignupMarketingState>() {

  override val viewModel: MarketingViewModel by viewModel()

  @Composable
  override fun renderContent(state: SignupMarketingState) {
    ThemeWrapper {
      MarketingNav(handler = this)
    }
  }

  fun onGetStarted() {
    navigator.route(api.resolveUrl("/native/signup/organization"))
  }
}
