/*
 * Drives the app's Ktor API clients, and the repositories and view models built on them, against a
 * local web service that records every request. Before each test, startSignInCore builds the Koin
 * graph and the stage whose URL is the server's. Afterwards, stopKoin and closing the server keep
 * one test's graph and requests out of the next. People added with addPerson decide which
 * sign-ins, refusals, invitations and two-factor demands the server answers, and server.put fixes
 * other responses. Assertions read the query, body, method and headers that actually went out
 * through requestsTo.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evberio.bc4.library.auth.model.AuthCredentials
import com.evberio.bc4.library.auth.model.AuthPasswordReset
import com.evberio.bc4.library.auth.model.AuthSignedCredentials
import dev.hotwire.core.config.Hotwire
import io.ktor.client.plugins.ClientRequestException
import io.ktor.serialization.JsonConvertException
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowBuild
import standin.WebServiceStandIn
import standin.WebServiceStandIn.Person

/** The app's Json, as appModules builds it. */
internal val programJson = Json {
    // With coerceInputValues, a null for a non-nullable property that has a default, or an unknown
    // enum value, decodes to that default instead of failing. encodeDefaults writes properties
    // even when they equal their defaults.
    isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true; encodeDefaults = true
    // explicitNulls = false drops null properties from encoded JSON and lets absent nullable
    // fields decode as null. allowStructuredMapKeys encodes maps whose keys are objects as arrays.
    explicitNulls = false; allowSpecialFloatingPointValues = true; allowStructuredMapKeys = true
}

/**
 * The Ktor API clients against the web service stand-in, each over the HttpClient that createApiService builds
 * (as appModules calls it) with the app's AuthInterceptor and trusted-origin interceptor over its StageAssetResolver,
 * for a local stage (DeviceLocal) whose app and sign-in URLs are the stand-in's.
 */
@RunWith(ProgramTestRunner::class)
class ApiClientsTest {
    private val server = WebServiceStandIn()
    /**
     * Both are set in start, so every helper below needs start to have run first.
     */
    private lateinit var koin: Koin
    private lateinit var stage: EnvironmentConfig

    @Before
    fun start() {
        koin = startSignInCore(server)
        stage = koin.get<AccountSessionManager>().getBaseUrl()
    }

    /**
     * Each call builds a new client. Tests that make several requests through one client keep it
     * in a local variable.
     */
    private fun client(baseUrl: String) =
        createApiService(baseUrl, OkHttpClient(), programJson, koin.get<AuthInterceptor>(), null, RequestInterceptor(koin.get<AssetResolver>(), 2))
    private fun auth() = koin.get<AuthRemoteService>()
    /**
     * Scoped to account 7, so a client path such as search.json resolves to /7/search.json, which
     * is the path the assertions look up.
     */
    private fun account() = client("${stage.url}/7/")

    // What OAuthCredentials.signRequest (src/pending) sends: the Base64 JSON credentials, "--", the signature.
    private fun signed(email: String, password: String) = AuthSignedCredentials("app",
        Base64.getEncoder().encodeToString(programJson.encodeToString(AuthCredentials.serializer(), AuthCredentials(email, password)).toByteArray()) + "--sig")

    /**
     * A person with a password gets the password strategy, and an invited person gets none. The
     * one account, id 7 named Acme, becomes the single signal account read below.
     */
    private fun person(email: String, password: String?, twoFactorCode: String? = null, invited: Boolean = false) =
        Person(email, password, "Ann", "Lee", JsonArray(listOf(buildJsonObject {
            put("product", "app"); put("id", 7); put("name", "Acme"); put("app_href", "${server.url}/7")
        })), twoFactorCode, if (invited) emptyList() else listOf("password"), invited)

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    @Test
    fun signInWithPasswordReadsTheIdentityAndAccounts() = runBlocking {
        server.addPerson(person("ann@example.test", "secret"))
        val auth = auth()
        assertTrue(auth.fetchAuthStrategy("ann@example.test").hasPassword)
        // The token from authenticate is stored in the session before fetchAuthorization, so that
        // call is made as the signed-in person.
        koin.get<AccountSessionManager>().setAuthentication(auth.authenticate(signed("ann@example.test", "secret")))
        val authorization = auth.fetchAuthorization()
        assertEquals("ann@example.test" to listOf(7L), authorization.identity.emailAddress to authorization.signalAccounts.map { it.id })
        // The profile lookup sends the address as the username query parameter.
        assertEquals("ann@example.test", server.requestsTo("/api/authentication/profile.json").single().query["username"])
        // The token request body must name the app's client id.
        assertTrue(server.requestsTo("/api/authentication/token.json").single().body.contains("\"client_id\":\"app\""))
    }

    /**
     * The refusals the password step (ModuleBinding, LoginPasswordViewModel) reads: a wrong password's error is the
     * message shown; a person with a second factor is sent to the two-factor page the refusal names.
     */
    @Test
    fun refusedSignInsSayWhy() = runBlocking {
        server.addPerson(person("ann@example.test", "secret"))
        server.addPerson(person("bo@example.test", "secret", twoFactorCode = "123456"))
        // A refusal surfaces as Ktor's ClientRequestException, which is used for 4xx responses.
        // Its response is what the handlers below inspect.
        fun refusal(email: String, password: String) =
            assertThrows(ClientRequestException::class.java) { runBlocking { auth().authenticate(signed(email, password)) } }
        val wrong = refusal("ann@example.test", "guess")
        val errors = TwoFactorErrorHandler()
        // A wrong password maps to the invalid_credentials message and is not taken for a
        // two-factor demand.
        assertEquals(GenericMessage(Text("invalid_credentials")) to false,
            LoginPasswordViewModel(koin.get()).mapLoginError(GenericFailure(wrong)) to errors.isTwoFactorRequired(wrong))
        val twoFactor = refusal("bo@example.test", "secret")
        // Bo's correct password is refused as well, but the refusal is read as two-factor, and its
        // token points at the server's /two_factor/new page.
        assertEquals(true to "${server.url}/two_factor/new", errors.isTwoFactorRequired(twoFactor) to errors.fetchToken(twoFactor).url)
    }

    @Test
    fun resetPasswordPostsTheAddress() = runBlocking {
        server.addPerson(person("ann@example.test", "secret"))
        auth().resetPassword(AuthPasswordReset("ann@example.test", "app"))
        // The body holds exactly the address and the client id, in this order, with no other
        // fields.
        assertEquals("""{"email_address":"ann@example.test","client_id":"app"}""", server.requestsTo("/api/password_reset.json").single().body)
    }

    /**
     * A device whose name is outside plain ASCII: the user agents that the app's API clients (as MainApplication sets
     * it up) and the support chat's client (as BeaconClient joins its interceptors) send are still headers OkHttp takes.
     */
    @Test
    fun aDeviceNamedOutsideAsciiStillReachesTheServers() = runBlocking {
        // For example, the model "Pixel Pró (5G)" must reach the header as "Pixel Pr_ _5G_": ó and
        // both parentheses become underscores, while spaces are kept.
        ShadowBuild.setModel("Pixel Pró (5G)")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Set before the reset request, so that request carries the user agent built from the
        // changed model.
        Hotwire.config.applicationUserAgentPrefix = NotificationSettingsHelper(app, koin.get()).userAgent
        server.addPerson(person("ann@example.test", "secret"))
        auth().resetPassword(AuthPasswordReset("ann@example.test", "app"))
        val beacon = BeaconPreferences(null, WebViewProviderAdapter(app.getSharedPreferences("beacon", 0)))
        // The interceptor is added to a bare OkHttpClient, so the user agent on /api/chat comes
        // from BeaconRequestInterceptor alone.
        OkHttpClient.Builder().addInterceptor(BeaconRequestInterceptor(beacon, 1)).build()
            .newCall(Request.Builder().url("${server.url}/api/chat").build()).execute().close()
        // The reset request is checked first and the chat request second. Both must contain the
        // same converted device part.
        assertEquals(listOf(true, true), (server.requestsTo("/api/password_reset.json") + server.requestsTo("/api/chat"))
            .map { "; Pixel Pr_ _5G_; Android " in it.headers["user-agent"].orEmpty() })
    }

    /** An address with no sign-in is looked up as an invitation: found, or (a 404) no account; then resent. */
    @Test
    fun invitationLookupAndResend() = runBlocking {
        server.addPerson(person("cy+app@example.test", null, invited = true))
        // Built on the stage root rather than the /7/ account client, because the invitation paths
        // sit at the server root.
        val invitations = InvitationClient(client(stage.url))
        val repository = InvitationRepository(auth(), invitations)
        repository.fetchStatus("cy+app@example.test")
        // Each outcome is read as the newest entry in the channel's replay cache after its fetch.
        assertEquals(ContentLoadedEvent(SignInStage.InvitationPending), repository.stateChannel.replayCache.last())
        repository.fetchStatus("nobody@example.test")
        // An address the server does not know comes back as NoAccount.
        assertEquals(ContentLoadedEvent(SignInStage.NoAccount), repository.stateChannel.replayCache.last())
        val emitter = InvitationEmitter(invitations)
        emitter.emitInvitation("cy+app@example.test")
        // The resend reports a pending invitation for the address, with its flag true.
        assertEquals(ContentLoadedEvent(LoginInstructionsResult(LoginInstructionsReason.PendingInvitation, "cy+app@example.test", true)),
            emitter.channel.replayCache.last())
        // A plus sign in a query must be percent-encoded, or a form-decoding server reads it as a
        // space. The recorded value still contains the plus.
        assertEquals("cy+app@example.test", server.requestsTo("/internal/invitations/deliver.json").single().query["email_address"])
    }

    @Test
    fun searchSendsTheFiltersAndReadsTheHits() = runBlocking {
        // The client exposes each metadata value, here To-dos, as the type's title.
        server.put("/7/searches/metadata.json", """{"recording_search_types":[{"key":"Todo","value":"To-dos"}]}""")
        server.put("/7/search.json", """[{"id":"5","type":"Todo","title":"Milk run","bucket":{"id":2,"name":"Home"},
            "creator":{"avatar_url":"a","name":"Ann","updated_at":"2024-05-01T10:00:00Z"}}]""")
        val search = SearchClient(account())
        assertEquals("To-dos", search.getRecordingTypes().recordingSearchTypes.single().title)
        // The query is passed already encoded as milk%20run and recorded decoded as "milk run", so
        // it is not encoded a second time. The null argument sends no parameter.
        val hit = search.search("milk%20run", "Todo", null, "2", true, MatchMode.Recency, TimeRange.LastYear).single()
        assertEquals(listOf(RecordableType.Todo, "Milk run", 2L, "Ann"), listOf(hit.type, hit.title, hit.bucket.id, hit.creator.name))
        // The flags are spelled out on the wire: true becomes exclude_chat=true, Recency becomes
        // sort=recency, and LastYear becomes since=last_year.
        assertEquals(mapOf("q" to "milk run", "type" to "Todo", "bucket_id" to "2", "exclude_chat" to "true", "sort" to "recency", "since" to "last_year"),
            server.requestsTo("/7/search.json").single().query)
    }

    @Test
    fun projectsDirectoryIsReadPageByPageAndAProjectStarred() = runBlocking {
        // With two items per page, three projects take two requests. Both keep view=active, and
        // the pages are joined in order.
        server.pageSize = 2
        server.put("/7/projects/directory.json", (1..3).joinToString(",", "[", "]") {
            """{"id":$it,"name":"P$it","description":"","status":"active","app_url":"a","bookmark_url":"${server.url}/7/projects/$it/bookmark.json"}"""
        })
        val search = SearchClient(account())
        val projects = search.getProjectsDirectory(ProjectStatus.Active)
        assertEquals(listOf(1L, 2L, 3L), projects.map { it.projectId })
        assertEquals(listOf("active", "active"), server.requestsTo("/7/projects/directory.json").map { it.query["view"] })
        search.setStarred(projects[0].bookmarkUrl, true)
        search.setStarred(projects[0].bookmarkUrl, false)
        // Starring sends PUT and unstarring sends DELETE to the same bookmark_url, in call order.
        assertEquals(listOf("PUT", "DELETE"), server.requestsTo("/7/projects/1/bookmark.json").map { it.method })
    }

    @Test
    fun aTodoSetIsLoadedAndATodoCompletedAndMoved() = runBlocking {
        // Shared fields for the set and list JSON. The raw string begins right after the triple
        // quote, so it opens with the quote of "bucket".
        val ref = """"bucket":{"id":2,"name":"Home","type":"Project","app_url":"a"},"app_url":"a","bookmark_url":"b","todos_url":"t""""
        server.put("/7/buckets/2/todosets/3.json", """{"id":3,"status":"active","title":"To-dos","todolists_count":1,"todolists_url":"l",$ref,
            "todolists":[{"id":4,"title":"Errands","completed":false,"completed_ratio":"0/1","app_url":"a","url":"${server.url}/7/buckets/2/todolists/4.json"}]}""")
        server.put("/7/buckets/2/todolists/4.json", """{"id":4,"status":"active","title":"Errands","completed":false,"completed_ratio":"0/1","parent":{"id":3},$ref,
            "comments_count":0,"comments_app_url":"c","remaining_todos":[{"id":9,"status":"active","title":"Milk","content":"Milk","completed":false,
            "comments_count":0,"app_url":"a","bucket":{"id":2},"parent":{"id":4},"completion_url":"${server.url}/7/buckets/2/todos/9/completion.json"}]}""")
        val todos = TodoApi(account())
        // The list entry decodes as ApiTodoListPreview, and its url leads to the expanded list
        // fetched next.
        val list = todos.getTodoSet("${server.url}/7/buckets/2/todosets/3.json").todolists.single() as ApiTodoListPreview
        val todo = todos.getExpandedTodoList(list.url).remainingTodos.single() as ApiTodo
        assertEquals("true", server.requestsTo("/7/buckets/2/todosets/3.json").single().query["expanded"])
        todos.fetchUrl(todo.completionUrl)
        todos.updateTodoPosition(BucketId(2), todo.id, ApiTodoPosition(1))
        assertEquals(listOf("POST"), server.requestsTo("/7/buckets/2/todos/9/completion.json").map { it.method })
        assertEquals("""{"position":1}""", server.resource("/7/buckets/2/todos/9/position.json").toString())
    }

    /** A body without a required field fails to decode; a URL off the stage's hosts is answered 403 without a request. */
    @Test
    fun aBodyMissingARequiredFieldOrAnUntrustedHostFails() {
        // Only id and status are given. The other fields the set needs are absent, so decoding
        // throws instead of filling them in.
        server.put("/7/buckets/2/todosets/3.json", """{"id":3,"status":"active"}""")
        val todos = TodoApi(account())
        assertThrows(JsonConvertException::class.java) { runBlocking { todos.getTodoSet("${server.url}/7/buckets/2/todosets/3.json") } }
        val blocked = assertThrows(ClientRequestException::class.java) { runBlocking { todos.getTodoSet("http://elsewhere.test/7/todosets/3.json") } }
        // A host outside the stage's is refused with 403, and the server records no request for
        // that path.
        assertEquals(403 to 0, blocked.response.status.value to server.requestsTo("/7/todosets/3.json").size)
    }
}
