package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.evberio.bc4.app.main.MainActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import dev.hotwire.core.config.Hotwire
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.JsonArray
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView
import standin.WebServiceStandIn
import standin.WebServiceStandIn.Person

/** The running app's Koin container, with the app's stage setting (DeviceLocal) pointed at [server] and [assetHosts]. */
internal fun startSignInCore(server: WebServiceStandIn, assetHosts: Set<String> = emptySet()): Koin {
    ApplicationProvider.getApplicationContext<Application>()
    val koin = GlobalContext.get()
    runBlocking { koin.get<DevToolsSettings>().setStage(DeviceLocal(49, server.url, null, null, null, server.url, assetHosts)) }
    return koin
}

/** The accounts [ids] as the web service lists them (a JSON array). */
internal fun accountsJson(vararg ids: Long, twoFactorMet: Boolean = true) = ids.joinToString(",", "[", "]") {
    """{"queenbee_id":$it,"name":"A$it","active":true,"trial":false,"frozen":false,"paused":false,
    "two_factor_authentication_requirement_satisfied":$twoFactorMet,
    "settings":{"company_hq_enabled":true,"teams_enabled":true,"projects_enabled":true},
    "plan":{"short_name":"s","proper_name":"S","teams":true,"clients":false,"templates":true,"project_limit":10}}"""
}

/** An account as the web service lists it. */
internal fun account(id: Long, twoFactorMet: Boolean = true): Account = programJson.decodeFromString(
    ListSerializer(Account.Companion.serializer() as KSerializer<Account>), accountsJson(id, twoFactorMet = twoFactorMet)).single()

/** The server's own path configuration: the app's bundled rules and [rules] after them (pattern to fragment uri). */
internal fun serveRules(server: WebServiceStandIn, vararg rules: Pair<String, String>) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val bundled = Json.parseToJsonElement(app.assets.open("json/android-v3.json").reader().readText()).jsonObject
    val added = rules.map { (pattern, uri) ->
        Json.parseToJsonElement("""{"patterns":["${pattern.replace("\\", "\\\\")}"],"properties":{"uri":"$uri"}}""")
    }
    server.put("/configurations/android-v3.json", JsonObject(bundled + ("rules" to JsonArray(bundled["rules"]!!.jsonArray + added))).toString())
}

/**
 * Waits until the path configuration in use gives [location] the fragment [uri] and still does 300 ms later: a load
 * the start launched on a background thread may apply the bundled file after the server's.
 */
internal fun awaitRule(location: String, uri: String) {
    var since = 0L
    awaitMain {
        val holds = Hotwire.config.pathConfiguration.properties(location)["uri"] == uri
        if (!holds) since = 0L else if (since == 0L) since = System.currentTimeMillis()
        holds && System.currentTimeMillis() - since >= 300
    }
}

/** The session a sign-in leaves (Bo's two-factor exchange with [server], through LoginViewModel), using account 7. */
internal fun signIn(server: WebServiceStandIn, assetHosts: Set<String> = emptySet()): Koin {
    val koin = startSignInCore(server, assetHosts)
    server.addPerson(Person("bo@example.test", "secret", "Bo", "Lee", JsonArray(emptyList()), twoFactorCode = "123456"))
    val login = LoginViewModel(koin.get(), koin.get(), koin.get(), koin.get())
    login.authorize("123456")
    awaitMain { !login.stateFlow.value.loading }
    val session = koin.get<AccountSessionManager>()
    session.setAccounts(listOf(account(7)))
    session.switchAccount(7, null)
    return koin
}

/**
 * Runs the main looper until [done] holds (view-model work resumes there after the network); with [clockStep] the
 * looper's clock moves on by that much each round, for work that waits on a delay (debounces) or on frames; with
 * [flush] Compose's changed state is sent on each round, as the Compose test tools do when they wait for a screen.
 */
internal fun awaitMain(clockStep: Duration? = null, flush: Boolean = false, done: () -> Boolean) {
    val until = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < until) { "timed out" }
        if (flush) Snapshot.sendApplyNotifications()
        if (clockStep == null) idle() else shadowOf(Looper.getMainLooper()).idleFor(clockStep)
        Thread.sleep(5)
    }
}

/** Runs what waits on the main looper. */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the launcher's MainActivity as a tap on the app's icon does, and lets its first screens settle. */
internal fun launchMain(): MainActivity = launchMainController().get()

/** [launchMain], keeping the activity's controller for a test that pauses, stops or recreates it. */
internal fun launchMainController(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java,
    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().also { idle() }

/** Presses what shows [text] on [activity]'s Compose screen or a shown sheet, as a tap (with [long], a long press) would, once drawn. */
internal fun press(activity: Activity, text: String, long: Boolean = false) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
    val roots = windows.flatMap { window -> inViews(window) { it as? ViewRootForTest } }
    val node = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.single { node ->
        SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }
    node.config[if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/**
 * Drags what shows [text] on [activity]'s Compose screen by ([dx], [dy]) pixels as a finger does: ten moves between
 * down and up, one frame each (Compose reads touches frame by frame), then lets it settle.
 */
internal fun drag(activity: Activity, text: String, dx: Float, dy: Float) {
    val roots = inViews(activity.window.decorView) { it as? ViewRootForTest }
    fun frames(count: Int) = repeat(count) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        roots.forEach { it.measureAndLayoutForTest() }
    }
    fun target() = roots.flatMap { root -> root.semanticsOwner.getAllSemanticsNodes(true).map { root to it } }.singleOrNull { (_, node) ->
        SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    awaitMain { frames(1); target() != null }
    frames(60)
    val (root, node) = target()!!
    val at = node.boundsInRoot.center
    val down = SystemClock.uptimeMillis()
    for (step in 0..10) {
        val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x + step * dx / 10, at.y + step * dy / 10, 0))
        frames(1)
    }
    frames(60)
}

/** Has the device's network report itself online (internet, validated), as the app's checks and WorkManager read it. */
internal fun online() {
    val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also { caps ->
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { shadowOf(caps).addCapability(it) }
    })
}

/** Has the main-frame load of [url] in [main]'s current tab answer HTTP [status], as the web view reports it. */
internal fun answerHttpError(main: MainActivity, url: String, status: Int) {
    val web = main.delegate.currentNavigator!!.session.webView
    web.webViewClient.onReceivedHttpError(web, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }, WebResourceResponse("text/html", "utf-8", status, "Error", emptyMap(), null))
}

/** What [pick] gives for [view] or, where it gives null, for each view within it: how tests find Compose screens' roots. */
internal fun <T : Any> inViews(view: View, pick: (View) -> T?): List<T> = pick(view)?.let(::listOf)
    ?: if (view is ViewGroup) (0 until view.childCount).flatMap { inViews(view.getChildAt(it), pick) } else emptyList()

/** Keeps every script a web view runs, in order (the stock shadow keeps only the last); a test class names it in @Config. */
@Implements(WebView::class)
class PageScripts : ShadowWebView() {
    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        sent += script
        super.evaluateJavascript(script, callback)
    }

    companion object {
        val sent = mutableListOf<String>()
    }
}
