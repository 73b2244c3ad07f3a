package unnamed

import android.content.Intent
import android.net.Uri
import androidx.core.os.BundleCompat
import com.evberio.bc4.app.main.MainActivity
import dev.hotwire.core.config.Hotwire
import com.evberio.shared.library.origin.feature.downloads.DownloadsFragment
import com.evberio.shared.library.origin.feature.imageviewer.ImageViewerFragment
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.WebServiceStandIn

/**
 * Hotwire routing as MainApplication sets it up: the app's path configuration, its route decision handlers in
 * MainApplication's order over UrlBuilder and StageAssetResolver, and the Home tab's navigator of the launcher
 * MainActivity with a stored session. The stage (app host, asset host) is the test's, chosen through the dev-tools
 * stage setting that AccountSessionManager.getBaseUrl reads.
 */
@RunWith(ProgramTestRunner::class)
class HotwireRoutingTest {
    private val server = WebServiceStandIn()
    private val assets = "http://localhost:${URI(server.url).port}"
    private lateinit var urls: UrlBuilder
    private lateinit var activity: MainActivity
    private val navigator get() = activity.delegate.currentNavigator!!

    @Before
    fun setUp() {
        // The stage's asset host is the stand-in by another name.
        urls = signIn(server, setOf(assets)).get()
        activity = launchMain()
    }

    @After
    fun tearDown() = server.close()

    private fun route(location: String) {
        navigator.route(location)
        idle()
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

    /** The Download handler sends the file to the downloads screen. */
    @Test
    fun aDownloadLinkGoesToTheDownloadsScreen() {
        val file = "$assets/blobs/3/report.pdf?disposition=attachment"
        route(file)
        assertEquals(urls.toAbsoluteUrl("/native/downloads"), navigator.location)
        assertEquals(file, (navigator.currentDestination as DownloadsFragment).requireArguments().getString("previewedFileLocation"))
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
