/*
 * Last signup screen. It shows the welcome content in the app theme and, when the user continues,
 * starts the activity class supplied by the injected provider and then finishes the hosting
 * activity.
 */
package com.evberio.bc4.feature.signup.ui

import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ThemeWrapper
import unnamed.MainActivityProvider
import unnamed.SignupWelcomeState
import unnamed.WelcomeViewModel
import android.content.Intent

@HotwireDestinationDeepLink(uri = "hotwire://fragment/signup/welcome")
class SignupWelcomeFragment : BaseComposeFragment<WelcomeViewModel, SignupWelcomeState>() {

  override val viewModel: WelcomeViewModel by viewModel()
  private val appLauncher: MainActivityProvider by inject()

  @Composable
  override fun renderContent(state: SignupWelcomeState) {
    ThemeWrapper {
      WelcomeNav(handler = this)
    }
  }

  /**
   * Starts the app; finishing after starting the new activity removes this screen from the task.
   */
  fun onContinue() {
    // An explicit intent that names the provider's class directly, so the launch does not depend
    // on intent filters.
    val intent = Intent(requireContext(), appLauncher.kClass.java)
    activity?.startActivity(intent)
    activity?.finish()
  }
}
