package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import standin.WebServiceStandIn

/** The running app's Koin container, with the app's stage setting (DeviceLocal) pointed at [server] and [assetHosts]. */
internal fun startSignInCore(server: WebServiceStandIn, assetHosts: Set<String> = emptySet()): Koin {
    ApplicationProvider.getApplicationContext<Application>()
    val koin = GlobalContext.get()
    runBlocking { koin.get<DevToolsSettings>().setStage(DeviceLocal(49, server.url, null, null, null, server.url, assetHosts)) }
    return koin
}

/** Runs the main looper until [done] holds (view-model work resumes there after the network). */
internal fun awaitMain(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < until) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
