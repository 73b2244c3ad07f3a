package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.test.core.app.ApplicationProvider
import com.evberio.bc4.library.hotwire.ui.BaseActivity
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.imageviewer.ImageViewerFragment
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.turbo.config.PathConfiguration
import dev.hotwire.navigation.config.defaultFragmentDestination
import dev.hotwire.navigation.config.registerFragmentDestinations
import dev.hotwire.navigation.config.registerRouteDecisionHandlers
import dev.hotwire.navigation.fragments.HotwireWebFragment
import dev.hotwire.navigation.navigator.NavigatorConfiguration
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.WebServiceStandIn

/**
 * Hotwire routing as MainApplication (src/pending) sets it up: the app's path configuration, its route decision
 * handlers in MainApplication's order over UrlBuilder and StageAssetResolver, and a Home-tab navigator in an
 * activity on the app's BaseActivity. The stage (app host, asset host) is the test's, chosen through the dev-tools
 * stage setting that AccountSessionManager.getBaseUrl reads.
 */
@RunWith(ProgramTestRunner::class)
class HotwireRoutingTest {
    /** The Home tab as MainActivity (src/pending) configures it: it starts at the account's base URL. */
    class HomeTabActivity : BaseActivity() {
        override fun navigatorConfigurations() = listOf(NavigatorConfiguration("home", environment.baseUrl(), R.id.home_nav_host))

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.home_nav_host })
        }
    }

    private val server = WebServiceStandIn()
    private val assets = "http://localhost:${URI(server.url).port}"
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var urls: UrlBuilder
    private lateinit var activity: HomeTabActivity
    private val navigator get() = activity.delegate.currentNavigator!!

    @Before
    fun setUp() {
        // The definitions of AppModules (src/pending) that routing reaches; the stage's asset host is the stand-in by
        // another name.
        val koin = startSignInCore(server, setOf(assets))
        koin.get<SettingsStore>().currentAccountId = 7
        urls = koin.get()
        val hosts = koin.get<AssetResolver>()
        // As MainApplication.onCreate and HotwireConfigurator do; the app's WebFragment (MainApplication's default)
        // injects view models that only appModules (src/pending) defines, so the stand-in's web fragment takes its place.
        Hotwire.loadPathConfiguration(app, PathConfiguration.Location(assetFilePath = "json/android-v3.json"))
        Hotwire.defaultFragmentDestination = HotwireWebFragment::class
        Hotwire.registerFragmentDestinations(ImageViewerFragment::class)
        Hotwire.registerRouteDecisionHandlers(
            AppNavigationRouteHandler(urls, hosts),
            AttachmentRouteDecisionHandler(urls, hosts, MediaFileChecker(app)),
            DownloadRouteDecisionHandler(urls, hosts),
            CrossAccountNavigationRule(urls, koin.get(), hosts),
            ExternalRouteDecisionHandler(urls, hosts),
            ExternalBrowserHandler(urls, hosts),
        )
        Hotwire.config.originTrustPolicy = HotwireOriginTrustPolicy(hosts)
        activity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        Hotwire.registerRouteDecisionHandlers()
        Hotwire.config.originTrustPolicy = null
        stopKoin()
        server.close()
    }

    private fun route(location: String) {
        navigator.route(location)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAppsPathConfigurationGivesALocationItsScreenAndPresentation() {
        assertEquals(mapOf("uri" to "hotwire://fragment/login/email", "presentation" to "replace"),
            Hotwire.config.pathConfiguration.properties(urls.toAbsoluteUrl("/native/login/email?next=1")))
    }

    /** The App handler keeps it: the web destination loads it in the navigator's WebView. */
    @Test
    fun anAppLocationIsShownInTheApp() {
        val page = "${urls.baseUrl()}/projects/1"
        route(page)
        assertEquals(page to page, navigator.location to shadowOf(navigator.session.webView).lastLoadedUrl)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anOutsideLinkIsHandedToTheSystem() {
        val start = navigator.location
        route("https://elsewhere.test/page")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://elsewhere.test/page"), intent.action to intent.data)
        assertEquals(start, navigator.location)
    }

    /**
     * The Download handler sends the file to the downloads screen. That screen's fragment stays unregistered here:
     * its view model's WorkManager needs SQLite, which Robolectric's native runtime lacks on Linux Arm.
     */
    @Test
    fun aDownloadLinkGoesToTheDownloadsScreen() {
        val file = "$assets/blobs/3/report.pdf?disposition=attachment"
        route(file)
        assertEquals(urls.toAbsoluteUrl("/native/downloads"), navigator.location)
        assertEquals(file, navigator.currentDestination!!.fragment.requireArguments().getString("previewedFileLocation"))
    }

    /**
     * The Attachment handler: another file on an asset host is shown in the app; an image goes to the image
     * viewer, the fragment whose uri the path configuration gives /native/image_viewer.
     */
    @Test
    fun anAttachmentIsShownInTheAppOrTheImageViewer() {
        val clip = "$assets/blobs/5/clip.mp4"
        route(clip)
        assertEquals(clip to clip, navigator.location to shadowOf(navigator.session.webView).lastLoadedUrl)
        val image = "$assets/blobs/4/photo.JPG"
        route(image)
        val viewer = navigator.currentDestination as ImageViewerFragment
        val shown = BundleCompat.getParcelableArrayList(viewer.requireArguments(), "imageViewAttachments", ImageViewAttachment::class.java)
        assertEquals(image, shown!!.single().location)
    }
}
