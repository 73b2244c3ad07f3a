/*
 * Login step that starts authorization as soon as its views are set up and reacts to the outcome
 * through LiveData. The view model runs a start action, then either a submit action on success or
 * an error action on failure. Auth state, errors and the authorized event are each observed
 * through an AuthorizationObserverFactory given this fragment and a distinct index.
 */
package com.evberio.shared.library.origin.feature.login.authorization

import auth.AuthorizationErrorAction
import auth.AuthorizationObserverFactory
import auth.AuthorizationStartAction
import auth.AuthorizationSubmitAction
import auth.AuthorizationViewModel

import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment

import dev.hotwire.turbo.nav.TurboNavGraphDestination

import org.koin.androidx.viewmodel.ext.android.viewModel

@TurboNavGraphDestination(uri = "turbo://fragment/login/authorization")
class LoginAuthorizationFragment : BaseLegacyFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutId get() = R.layout.login_authorization_fragment

    private val viewModel: AuthorizationViewModel by viewModel()

    override fun setupViews() {
        viewModel.launchAll(
            AuthorizationStartAction(viewModel),
            onSuccess = AuthorizationSubmitAction(viewModel),
            onFailure = AuthorizationErrorAction(viewModel)
        )
    }

    override fun observeState() {
        // Observers tied to viewLifecycleOwner stop when the view is destroyed, so they are
        // registered again each time the view is recreated.
        viewModel.authState.observe(viewLifecycleOwner, AuthorizationObserverFactory(this, 0))
        viewModel.errors.observe(viewLifecycleOwner, AuthorizationObserverFactory(this, 1))
    }

    override fun observeEvents() {
        viewModel.authorized.observe(viewLifecycleOwner, AuthorizationObserverFactory(this, 2))
    }
}
