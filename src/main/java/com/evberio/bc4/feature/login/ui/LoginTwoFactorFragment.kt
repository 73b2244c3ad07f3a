/*
 * Two-factor step shown as a web page in an embedded LaunchpadWebView. Before the view is created,
 * it takes the page URL that the password or Google step stored in the activity-scoped config. It
 * adds client, redirect, type and state query parameters from the view model and checks the result
 * with the view model's asset resolver. It loads the page only if a resource is found, then
 * collects the view model's state flow to show progress, an error, or route to authorization on
 * success. The web view reports back through the LoginCallback methods showError and showProgress
 * implemented here.
 */
package com.evberio.bc4.feature.login.ui

import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.evberio.bc4.feature.login.R
import com.evberio.bc4.feature.login.ui.web.LaunchpadWebView
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppConfigViewModel
import unnamed.LoginCallback
import unnamed.LoginViewModel
import unnamed.ResourceFound
import unnamed.ResourceScope

@HotwireDestinationDeepLink(
    uri = "hotwire://fragment/login/two-factor"
)
class LoginTwoFactorFragment : BaseLegacyFragment(), LoginCallback {

    override val layoutRes: Int = R.layout.login_two_factor_fragment

    val viewModel: LoginViewModel by viewModel()

    private val appConfig: AppConfigViewModel by activityViewModel()

    override fun onBeforeViewCreated() {
        // Set by the password or Google step just before routing here; null skips to the error at
        // the end of this method.
        val resultPageUrl = appConfig.currentConfig().twoFactorResultUrl
        if (resultPageUrl != null) {
            val webViewUrl = with(viewModel) {
                // appendQueryParameter keeps any query already on the stored URL, adds the four
                // parameters after it in this order and encodes each value.
                Uri.parse(resultPageUrl)
                    .buildUpon()
                    .appendQueryParameter(
                        "client_id",
                        credentials.getAccessToken()
                    )
                    .appendQueryParameter(
                        "redirect_uri",
                        credentials.redirectUri
                    )
                    .appendQueryParameter(
                        "type",
                        credentials.authType
                    )
                    .appendQueryParameter(
                        "state",
                        state
                    )
                    .build()
                    .toString()
            }

            // The URL with its added parameters, not the stored one, is what the resolver checks,
            // under the Launchpad scope.
            val resourceState = viewModel.assetResolver.resolve(
                webViewUrl,
                ResourceScope.Launchpad
            )

            // Any resolver result other than ResourceFound shows the error and leaves the web view
            // without a page.
            if (resourceState !is ResourceFound) {
                showError()
            } else {
                val webView =
                    view?.findViewById<LaunchpadWebView>(R.id.login_webView)
                webView?.apply {
                    // Makes this fragment the target of the web view's LoginCallback calls.
                    callback = this@LoginTwoFactorFragment
                    loadUrl(webViewUrl)
                }
            }
            // Collected while the view is started, so a result that comes while the app is away
            // is taken on its return; it stops when the view is destroyed. It starts even when
            // the URL was rejected.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.stateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                    with(state) {
                        // The first match wins: loading hides an error, and an error hides
                        // success; a state with none of them set changes nothing on screen.
                        when {
                            loading -> showProgress(true)
                            error != null -> showError()
                            success -> {
                                showProgress(false)
                                // On success, the authorization takes this screen's place on the back stack.
                                navigator.route(api.resolveUrl("/native/login/authorization"), VisitOptions(VisitAction.REPLACE))
                            }
                        }
                    }
                }
            }
            return
        }
        // error() throws IllegalStateException with this message, so a missing URL stops the
        // screen instead of leaving it empty.
        error("Two-factor result url cannot be null")
    }

    override fun showError() {
        // With no view, or no such child, the safe calls make this do nothing.
        view?.findViewById<View?>(R.id.login_error)?.isVisible = true
    }

    override fun showProgress(visible: Boolean) {
        view?.findViewById<View?>(R.id.login_progress)?.isVisible = visible
    }
}
