/*
 * Runs the two-factor step of login inside a web view. renderContent first registers this fragment
 * as the LoginWebViewCallback, then loads the two-factor URL from the shared LoginViewModel's auth
 * response. That URL is extended with the client id, redirect URI, type and state from this
 * screen's LoginTwoFactorViewModel. Loading and error updates from that view model go to
 * LoginTwoFactorObserver, observed with viewLifecycleOwner. showLoginError and setLoadingVisible
 * change only the visibility of the error and progress views.
 */
package com.evberio.shared.library.origin.feature.login.twofactor

import kotlin.LazyThreadSafetyMode
import android.net.Uri
import android.view.View

import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.LoginTwoFactorFragmentBinding

import dev.hotwire.turbo.nav.TurboNavGraphDestination

import extensions.viewBinding

import login.LoginViewModel
import login.LoginWebViewCallback

import loginfeature.ViewModelInitializer
import loginfeature.ViewModelOwnerProducer

import logintwofactor.LoginTwoFactorObserver
import logintwofactor.LoginTwoFactorViewModel

import parameters.ParametersProducer

import support.InjectionInitializer
import support.ObserverAdapter

@TurboNavGraphDestination(uri = "turbo://fragment/login/two-factor")
class LoginTwoFactorFragment : BaseLegacyFragment(), LoginWebViewCallback {
    override val layoutId = R.layout.login_two_factor_fragment

    /**
     * NONE mode does no locking, so the first read must stay on one thread.
     */
    val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, ViewModelOwnerProducer(this, 7), null, 7)
    )
    val sharedViewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, ViewModelOwnerProducer(this, 6), null, 6)
    )
    val binding by viewBinding(LoginTwoFactorFragmentBinding::bind)
    /**
     * Locked on first initialization, so any thread may trigger it.
     */
    val stateHolder = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InjectionInitializer(this, ParametersProducer(this, 29), 28)
    )

    /**
     * Both getters cast unchecked, so a view model of another type throws ClassCastException on
     * first read.
     */
    val viewModel: LoginTwoFactorViewModel
        get() = viewModelLazy.value as LoginTwoFactorViewModel

    val sharedViewModel: LoginViewModel
        get() = sharedViewModelLazy.value as LoginViewModel

    /**
     * Each call loads the page again, because nothing here checks whether the web view already
     * holds it.
     */
    override fun renderContent() {
        // The callback is set before loadUrl so events from the first page load reach this
        // fragment.
        binding.loginWebView.setCallback(this)
        // A missing auth response or url throws IllegalStateException before anything loads, so
        // this screen needs the shared view model to already hold a response with a url.
        val twoFactorUrl =
            sharedViewModel.authResponse?.url ?: throw IllegalStateException("Shared two-factor result url cannot be null")
        // appendQueryParameter encodes each value and keeps any query already on twoFactorUrl,
        // e.g. "…?a=1" becomes "…?a=1&client_id=…&redirect_uri=…&type=…&state=…".
        binding.loginWebView.loadUrl(
            Uri.parse(twoFactorUrl).buildUpon()
                .appendQueryParameter("client_id", viewModel.authConfig().clientId())
                .appendQueryParameter("redirect_uri", viewModel.authConfig().redirectUri)
                .appendQueryParameter("type", viewModel.authConfig().type)
                .appendQueryParameter("state", viewModel.state)
                .build()
                .toString()
        )
    }

    /**
     * Only loading and error are observed here, and this class registers no click listeners.
     */
    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(24, LoginTwoFactorObserver(this, 0)))
        viewModel.error.observe(viewLifecycleOwner, ObserverAdapter(24, LoginTwoFactorObserver(this, 1)))
    }

    /**
     * Nothing in this class hides the error view again once shown.
     */
    fun showLoginError() {
        binding.loginError.visibility = View.VISIBLE
    }

    /**
     * Repeating the same value leaves the view unchanged, so callers need not track the current
     * state.
     */
    fun setLoadingVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so hidden progress takes no layout space.
        binding.loginProgress.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
