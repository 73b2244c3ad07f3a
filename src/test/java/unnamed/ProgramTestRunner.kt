package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDispatcher
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import java.lang.reflect.Method
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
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
 * MainApplication, which Robolectric leaves out unless asked, and Compose's dispatcher takes up what it had scheduled
 * (see [ComposeStart]). After the test its Compose screens end (see [ComposeEnd]),
 * its process lifecycle ends (see [ProcessEnd]) and the app's Koin container stops, as the process would end.
 */
class ProgramTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val keyStore = sandbox.bootstrappedClass<Any>(KeyStoreStandIn::class.java)
        keyStore.getMethod("install").invoke(keyStore.getField("INSTANCE").get(null))
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        val compose = sandbox.bootstrappedClass<Any>(ComposeStart::class.java)
        compose.getMethod("run").invoke(compose.getField("INSTANCE").get(null))
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = bootstrappedMethod.declaringClass.classLoader
        val end = Class.forName(ComposeEnd::class.java.name, true, loader)
        // Koin stops also when a failed test's screens can't end, so that the next test starts anew.
        try {
            end.getMethod("run").invoke(end.getField("INSTANCE").get(null))
        } finally {
            val process = Class.forName(ProcessEnd::class.java.name, true, loader)
            process.getMethod("run").invoke(process.getField("INSTANCE").get(null))
            val koin = Class.forName(GlobalContext::class.java.name, true, loader)
            koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null))
            super.afterTest(method, bootstrappedMethod)
        }
    }
}

/**
 * Ends the process lifecycle, which outlives the test as Robolectric keeps its singleton: the ended app's observers
 * go and no activity counts as started, so the next test's start brings the app to the foreground as a new process.
 */
internal object ProcessEnd {
    fun run() {
        val owner = ProcessLifecycleOwner.get() as ProcessLifecycleOwner
        val registry = owner.lifecycle as LifecycleRegistry
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(registry) as Iterable<*>
        observers.map { (it as Map.Entry<*, *>).key as LifecycleObserver }.forEach(registry::removeObserver)
        registry.currentState = Lifecycle.State.CREATED
        fun set(name: String, value: Any) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set("startedCounter", 0)
        set("resumedCounter", 0)
        set("pauseSent", true)
        set("stopSent", true)
        // androidx.startup then runs the manifest's initializers again for the next app, as in a new process;
        // WorkManager's takes up the instance it made before instead of refusing a second one.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (LifecycleDispatcher::class.java.getDeclaredField("initialized").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        WorkManagerImpl.setDelegate(null)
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
        val dispatcher = composeDispatcher() ?: return
        repeat(100) {
            if (scheduledDispatch.none { it.getBoolean(dispatcher) }) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        // Frames that never come (a test that paused the choreographer): the dispatcher forgets what it scheduled, as
        // a new process starts clean.
        synchronized(dispatcherField("lock").get(dispatcher)) {
            scheduledDispatch.forEach { it.setBoolean(dispatcher, false) }
            listOf("toRunTrampolined", "toRunOnFrame").forEach { (dispatcherField(it).get(dispatcher) as MutableCollection<*>).clear() }
        }
    }
}

/**
 * Has Compose's app-wide main-thread dispatcher run again what it had scheduled when this test starts: a dispatch made
 * after [ComposeEnd] from another thread (a screen's timer on the wall clock, such as a snackbar's) lost its message
 * when Robolectric set up this test, and the dispatcher, taking it as still to come, would schedule none again.
 */
internal object ComposeStart {
    fun run() {
        val dispatcher = composeDispatcher() ?: return
        if (scheduledDispatch.any { it.getBoolean(dispatcher) }) {
            val callback = dispatcherField("dispatchCallback").get(dispatcher)
            Handler(Looper.getMainLooper()).post(callback as Runnable)
            dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }
}

/** Compose's app-wide main-thread dispatcher, once a screen has made it. */
private fun composeDispatcher(): AndroidUiDispatcher? {
    val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
    return if (main.isInitialized()) AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher else null
}

private fun dispatcherField(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The dispatcher's marks that a run is scheduled, on the main looper and on the next frame. */
private val scheduledDispatch = listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").map(::dispatcherField)
