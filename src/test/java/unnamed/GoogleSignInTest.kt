package unnamed

import android.content.Context
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.GetCredentialException
import com.evberio.bc4.app.main.start.StartActivity
import com.evberio.bc4.feature.login.R
import com.evberio.bc4.feature.login.ui.LoginGoogleFragment
import com.evberio.bc4.feature.login.ui.LoginStrategyFragment
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowServiceManager
import standin.CredentialServiceStandIn
import standin.WebServiceStandIn
import com.evberio.shared.library.auth.R as AuthR

/**
 * Job 3, sign in with Google, from the program's start: StartActivity's e-mail step routes an account that signs in
 * with Google to the Google screen. The device has no system credential service, so the Credential Manager asks the
 * provider the manifest names, the stand-in (stubs/standin/CredentialServiceStandIn.kt). The screen's button first
 * decodes the app's Google client id (SecureStore), which this build does not do; so [signInWithGoogle] asks the
 * Credential Manager as the button then does and hands the answer, or the refusal, to the screen's view model.
 */
@RunWith(ProgramTestRunner::class)
class GoogleSignInTest {
    private val server = WebServiceStandIn()

    @Before
    fun noSystemCredentialService() = ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)

    @After
    fun stop() = server.close()

    private fun googleScreen(): Pair<StartActivity, LoginGoogleFragment> {
        val urls = startSignInCore(server).get<UrlBuilder>()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle()
        val navigator = start.delegate.currentNavigator!!
        server.addPerson(WebServiceStandIn.Person("bo@example.test", null, "Bo", "Oh", JsonArray(emptyList()), strategies = listOf("google")))
        val step = navigator.currentDestination!!.fragment as LoginStrategyFragment
        step.viewModel.getLoginStrategyForUserName("bo@example.test")
        awaitMain { (step.viewModel.state.value as StrategyState).stage != SignInStage.Pending }
        step.onLoginStrategyResolved((step.viewModel.state.value as StrategyState).stage, "bo@example.test")
        idle()
        assertEquals(urls.resolveUrl("/native/login/google"), navigator.location)
        return start to navigator.currentDestination!!.fragment as LoginGoogleFragment
    }

    private fun signInWithGoogle(start: StartActivity, screen: LoginGoogleFragment): LoginGoogleState {
        val request = GetCredentialRequest.Builder().addCredentialOption(GetSignInWithGoogleOption.Builder("client-id").build()).build()
        try {
            val response = runBlocking { CredentialManager.create(start).getCredential(start, request) }
            with(screen.viewModel) { response.handleCredentialResponse() }
        } catch (e: GetCredentialException) {
            screen.viewModel.sendFailure(e)
        }
        awaitMain { (screen.viewModel.state.value as LoginGoogleState).let { !it.loading && it.error != null } }
        return screen.viewModel.state.value as LoginGoogleState
    }

    /** The Google ID token goes to the token exchange, whose signing has only the first commit's empty client secret. */
    @Test
    fun aGoogleIdTokenGoesToTheTokenExchangeWhichEndsInTheSignInError() {
        CredentialServiceStandIn.answer = GoogleIdTokenCredential.Builder().setId("bo@example.test").setIdToken("id-token").build()
        val (start, screen) = googleScreen()
        val state = signInWithGoogle(start, screen)
        assertEquals(GenericMessage(ResourceText(AuthR.string.error_login_generic)) to null, state.error to state.result)
        assertEquals(0, server.requestsTo("/api/authentication/token.json").size)
    }

    /** No Google account answers: the no-account message; a credential of another type: the Google sign-in error. */
    @Test
    fun noCredentialOrOneOfAnotherTypeIsRefused() {
        CredentialServiceStandIn.answer = null
        val (start, screen) = googleScreen()
        assertEquals(GenericMessage(ResourceText(R.string.login_google_no_account_error)), signInWithGoogle(start, screen).error)
        screen.viewModel.onErrorShown()
        CredentialServiceStandIn.answer = PasswordCredential("bo@example.test", "secret")
        assertEquals(GenericMessage(ResourceText(R.string.login_google_sign_in_error)), signInWithGoogle(start, screen).error)
    }
}
