/*
 * Google sign-in step of login. The sign-in and dismiss buttons go to click handlers. Auth state,
 * errors, intents to launch and URLs to open are observed with the view lifecycle as owner.
 * Sign-in results come back through an activity-result launcher registered by this fragment.
 */
package com.evberio.shared.library.origin.feature.login.google

import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.LoginGoogleFragmentBinding

import delegates.viewBinding

import dev.hotwire.turbo.nav.TurboNavGraphDestination

import g.e_2

import listeners.FragmentLambda

import org.koin.androidx.viewmodel.ext.android.viewModel

import signin.GoogleClickListener
import signin.GoogleObserverFactory
import signin.GoogleViewModel

@TurboNavGraphDestination(uri = "turbo://fragment/login/google")
class LoginGoogleFragment : BaseLegacyFragment() {
    override val layoutId get() = R.layout.login_google_fragment

    val viewModel: GoogleViewModel by viewModel()
    val binding: LoginGoogleFragmentBinding by viewBinding(LoginGoogleFragmentBinding::bind)

    /**
     * This is a property initializer, so it runs during fragment construction, before the fragment
     * is created, as activity-result registration requires.
     */
    val signInLauncher = registerForActivityResult(e_2(), FragmentLambda(this, 8))

    override fun setupClickListeners() {
        binding.signInButton.setOnClickListener(GoogleClickListener(this, 0))
        binding.dismissButton.setOnClickListener(GoogleClickListener(this, 1))
    }

    override fun observeState() {
        viewModel.authState.observe(viewLifecycleOwner, GoogleObserverFactory(this, 0))
        viewModel.errors.observe(viewLifecycleOwner, GoogleObserverFactory(this, 1))
    }

    override fun observeEvents() {
        viewModel.launchIntent.observe(viewLifecycleOwner, GoogleObserverFactory(this, 2))
        viewModel.openUrl.observe(viewLifecycleOwner, GoogleObserverFactory(this, 3))
    }

    /**
     * Passes the throwable to the view model's onError.
     */
    fun handleError(throwable: Throwable) = viewModel.onError(throwable)
}
