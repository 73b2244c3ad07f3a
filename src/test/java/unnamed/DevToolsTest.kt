package unnamed

import android.content.Intent
import android.net.Uri
import com.evberio.bc4.app.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.WebServiceStandIn

/**
 * Job 50, developer tools: the enable link as the system delivers it to MainActivity (a stored session), and the
 * stage setting that decides where the account's API clients go. The log screen is not in the build (src/pending).
 */
@RunWith(ProgramTestRunner::class)
class DevToolsTest {
    private val server = WebServiceStandIn()
    private val other = WebServiceStandIn()

    @After
    fun stop() {
        server.close()
        other.close()
    }

    private fun open(link: String) {
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        idle()
    }

    private fun enabled(settings: DevToolsSettings) = runBlocking { settings.enabled.first() }

    /** The link with the key the code holds turns the tools on. */
    @Test
    fun theEnableLinkTurnsTheToolsOn() {
        val settings = signIn(server).get<DevToolsSettings>()
        assertFalse(enabled(settings))
        open("https://app.example/internal/devtools/enable?key=DEVTOOLS_KEY_PLACEHOLDER")
        awaitMain { enabled(settings) }
    }

    /** Any other key leaves the tools off. */
    @Test
    fun aWrongKeyLeavesTheToolsOff() {
        val settings = signIn(server).get<DevToolsSettings>()
        open("https://app.example/internal/devtools/enable?key=wrong")
        // The store applies its edits in order: once this one is done, one the link had started would be too.
        runBlocking { settings.setStage(settings.stage.first()) }
        assertFalse(enabled(settings))
    }

    /** After a switch of stage the account's API clients go to the new stage's server. */
    @Test
    fun aStageSwitchMovesTheApiClients() = runBlocking {
        val koin = signIn(server)
        koin.get<DevToolsSettings>().setStage(DeviceLocal(49, other.url, null, null, null, other.url, emptySet()))
        runCatching { koin.get<OriginApiClient>().getAccount() }
        assertEquals(1, other.requestsTo("/7/internal/account.json").size)
        assertTrue(server.requestsTo("/7/internal/account.json").isEmpty())
    }
}
