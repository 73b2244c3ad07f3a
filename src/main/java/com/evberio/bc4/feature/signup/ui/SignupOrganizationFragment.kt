/*
 * Signup step for the organization name. The entered name is trimmed and saved in the
 * activity-scoped config view model, and only then does the step route to the customer step. The
 * password step later reads the name back as the company name when it creates the account.
 */
package com.evberio.bc4.feature.signup.ui

import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ThemeWrapper
import unnamed.OrganizationViewModel
import unnamed.SignupOrganizationUiState
import unnamed.UrlBuilder
import unnamed.AppConfigViewModel

@HotwireDestinationDeepLink(uri = "hotwire://fragment/signup/organization")
class SignupOrganizationFragment : BaseComposeFragment<OrganizationViewModel, SignupOrganizationUiState>() {

  override val viewModel: OrganizationViewModel by viewModel()
  private val sharedViewModel: AppConfigViewModel by activityViewModel()
  private val urlBuilder: UrlBuilder by inject()

  @Composable
  override fun renderContent(state: SignupOrganizationUiState) {
    ThemeWrapper {
      OrganizationScreen(state, handler = this)
    }
  }

  /**
   * Navigation happens only after the shared config holds the new organization name.
   */
  fun onOrganizationEntered(name: String) {
    // Trimming here means that "  Acme  " is stored as "Acme", which is the value later sent at
    // sign-up.
    sharedViewModel.update { it.copy(companyName = name.trim()) }
    navigator.route(urlBuilder.resolveUrl("/native/signup/customer"))
  }

  /**
   * Reads back whatever name the shared config holds right now, such as one saved on an earlier
   * visit to this step.
   */
  fun currentOrganization(): String = sharedViewModel.currentConfig().companyName
}
