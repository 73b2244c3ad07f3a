/*
 * Offers Google sign-in through the Android Credential Manager and routes by its outcome.
 * signInWithGoogle decrypts a client id from the view model's repository credentials and builds a
 * credential request. It then asks for a credential in the fragment's lifecycle scope and hands
 * the response, or a GetCredentialException, to the view model. The Compose content, with this
 * fragment as handler, calls onCredentialsResult, which goes to authorization or stores the
 * two-factor page in the activity-scoped config before routing there. On view creation the
 * adding-account flag from that config is copied into the screen state.
 */
package com.evberio.bc4.feature.login.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppConfigViewModel
import unnamed.BeaconInitializer
import unnamed.ComposeSurface
import unnamed.FragmentProvider
import unnamed.CredentialsResult
import unnamed.GoogleIdCredentialViewModel
import unnamed.LoginGoogleState
import unnamed.SecureStore

@HotwireDestinationDeepLink(uri = "hotwire://fragment/login/google")
class LoginGoogleFragment : BaseComposeFragment<GoogleIdCredentialViewModel, LoginGoogleState>() {

    /**
     * The cast to a function type is checked only as a function of no arguments; what it returns
     * is checked when the owner is first used.
     */
    override val viewModel: GoogleIdCredentialViewModel by viewModel(ownerProducer = FragmentProvider(this, 2) as () -> ViewModelStoreOwner)

    private val appConfig: AppConfigViewModel by activityViewModel(ownerProducer = FragmentProvider(this, 0) as () -> ViewModelStoreOwner)

    /** The support beacon, opened from the help button. */
    val beaconInitializer: Lazy<BeaconInitializer> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentProvider(this, 1) as () -> BeaconInitializer)

    /**
     * Delegates to the overload that takes an initializer; reading value creates the initializer
     * on first use only, under the lazy's lock.
     */
    fun launchSupportBeacon() = launchSupportBeacon(beaconInitializer.value)

    @Composable
    override fun renderContent(uiState: LoginGoogleState) {
        LoginGoogleScreen(uiState)
    }

    @Composable
    fun LoginGoogleScreen(uiState: LoginGoogleState) {
        ComposeSurface {
            LoginContent(
                state = uiState,
                handler = this@LoginGoogleFragment
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Read again at each view creation, so a recreated view shows the config as it is
            // then.
            val isAddingAccount = appConfig.currentConfig().isAddingAccount
            // updateState hands over the state under a wider type, hence the cast; a state of
            // another type throws ClassCastException.
            updateState { (it as LoginGoogleState).copy(isAddingAccount = isAddingAccount) }
        }
    }

    /**
     * Asks the Credential Manager for a Google ID token of an account on the device; the token
     * goes to the view model, a failure is shown as a sign-in error.
     */
    fun signInWithGoogle() {
        // The app's Google client id is kept encoded with its other client values.
        val credentials = viewModel.repository.oauthCredentials
        // The store is cast from its lazily held value, so a store of another type throws here,
        // before any request is built.
        val clientId = (credentials.secureStore.value as SecureStore).decrypt(credentials.extraSecret, "")
        val option = GetSignInWithGoogleOption.Builder(clientId).build()
        val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
        // The fragment's lifecycleScope cancels the request if the fragment is destroyed while
        // getCredential is suspended.
        lifecycleScope.launch {
            try {
                // requireContext and requireActivity throw IllegalStateException if the fragment
                // is detached when the coroutine starts; the activity is what the manager shows
                // its sign-in UI over.
                val response = CredentialManager.create(requireContext()).getCredential(requireActivity(), request)
                // handleCredentialResponse is a member extension of the view model, so
                // with(viewModel) supplies its dispatch receiver.
                with(viewModel) { response.handleCredentialResponse() }
            } catch (e: GetCredentialException) {
                // Only GetCredentialException is turned into a failure state; other exceptions
                // leave the coroutine uncaught.
                viewModel.sendFailure(e)
            }
        }
    }

    fun onCredentialsResult(result: CredentialsResult) {
        // The result is marked handled before the navigation it triggers.
        viewModel.onResultShown()
        when (result) {
            CredentialsResult.Authenticated -> navigator.route(api.resolveUrl("/native/login/authorization"))
            is CredentialsResult.TwoFactor -> {
                // The page is kept before routing, so the two-factor screen finds it.
                appConfig.update { it.copy(twoFactorResultUrl = result.url) }
                navigator.route(api.resolveUrl("/native/login/two-factor"))
            }
        }
    }

}
