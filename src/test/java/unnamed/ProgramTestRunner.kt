package unnamed

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.lang.reflect.Method
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import standin.KeyStoreStandIn

/**
 * Runs each test as the program starts on a device: the device key store (test stand-in) is in place, and the
 * manifest's content providers (androidx.startup: WorkManager, process lifecycle) are created before the manifest's
 * MainApplication, which Robolectric leaves out unless asked. After the test its Compose screens end (see [ComposeEnd])
 * and the app's Koin container stops, as the process would end.
 */
class ProgramTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val keyStore = sandbox.bootstrappedClass<Any>(KeyStoreStandIn::class.java)
        keyStore.getMethod("install").invoke(keyStore.getField("INSTANCE").get(null))
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = bootstrappedMethod.declaringClass.classLoader
        val end = Class.forName(ComposeEnd::class.java.name, true, loader)
        end.getMethod("run").invoke(end.getField("INSTANCE").get(null))
        val koin = Class.forName(GlobalContext::class.java.name, true, loader)
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null))
        super.afterTest(method, bootstrappedMethod)
    }
}

/**
 * Ends the test's Compose screens and lets Compose's app-wide main-thread dispatcher run what it has scheduled. It
 * outlives the test, while Robolectric's reset drops the main looper's messages and frame callbacks: a dispatch it
 * had scheduled then never comes and it schedules none again, so later tests' screens would not recompose.
 */
internal object ComposeEnd {
    fun run() {
        val windows = Class.forName("android.view.WindowManagerGlobal").let { global ->
            global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        } as List<*>
        // Disposed, the compositions' animations (a focused field's blinking cursor) stop asking for frames.
        windows.filterIsInstance<View>().flatMap { inViews(it) { v -> v as? AbstractComposeView } }.forEach { it.disposeComposition() }
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val scheduled = listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")
            .map { AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true } }
        repeat(100) {
            if (scheduled.none { it.getBoolean(dispatcher) }) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        // Frames that never come (a test that paused the choreographer): the dispatcher forgets what it scheduled, as
        // a new process starts clean.
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
        synchronized(field("lock")!!) {
            scheduled.forEach { it.setBoolean(dispatcher, false) }
            listOf("toRunTrampolined", "toRunOnFrame").forEach { (field(it) as MutableCollection<*>).clear() }
        }
    }
}
