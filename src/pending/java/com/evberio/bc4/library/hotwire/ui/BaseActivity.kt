package com.evberio.bc4.library.hotwire.ui

import androidx.activity.EdgeToEdge
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.`EdgeToEdge$enableEdgeToEdge$1$2`
import dev.hotwire.navigation.activities.HotwireActivity
import dev.hotwire.navigation.navigator.Navigator
import unnamed.ActivityInitializer
import unnamed.ActivityLaunchLambda
import unnamed.Api29SystemBarsStyler
import unnamed.Api30SystemBarsStyler
import unnamed.Api35SystemBarsStyler
import unnamed.CoroutineLauncher
import unnamed.DarkModeLambda
import unnamed.EdgeToEdgeApplier
import unnamed.EdgeToEdgeDefaults
import unnamed.HostLifecycleJob
import unnamed.LayoutLoadJob
import unnamed.LayoutState
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyValue
import unnamed.LegacySystemBarsStyler
import unnamed.LifecycleScopes
import unnamed.MainDispatchers
import unnamed.NavControllerObserver
import unnamed.NavigationObserverJob
import unnamed.NavigatorStateProvider
import unnamed.PendingResult
import unnamed.SessionStateProvider
import unnamed.SystemBarStyle
import unnamed.SystemBarsStyler
import unnamed.UrlBuilder

/**
 * Base for activities: resolves shared dependencies lazily and applies edge-to-edge system bar
 * styling before the Hotwire activity is created.
 */
abstract class BaseActivity : HotwireActivity() {
    @JvmField
    var navigationJob: PendingResult? = null

    @JvmField
    val api: LazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, ActivityInitializer(this, 0.toByte()))
    @JvmField
    val viewModel: LazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, ActivityInitializer(this, 1.toByte()))
    @JvmField
    val sessionState: LazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, ActivityInitializer(this, 2.toByte()))
    /**
     * Unlike the others, layoutState uses LazyMode.NONE, which is unsynchronized, so it must only
     * be read from a single thread.
     */
    @JvmField
    val layoutState: LazyValue = LazyFactory.create(LazyMode.NONE, ActivityInitializer(this, 6.toByte()))
    @JvmField
    val navControllerObserver: LazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, ActivityInitializer(this, 3.toByte()))
    @JvmField
    val navigatorState: LazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, ActivityInitializer(this, 4.toByte()))
    @JvmField
    val urlSigner: LazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, ActivityInitializer(this, 5.toByte()))

    fun getSessionState(): SessionStateProvider {
        return sessionState.value as SessionStateProvider
    }

    abstract fun getLayoutRes(): Int

    fun getApi(): UrlBuilder {
        return api.value as UrlBuilder
    }

    fun loadLayout() {
        val layoutRes = getLayoutRes()
        val state = layoutState.value as LayoutState
        val scope = LifecycleScopes.getLifecycleScope(this)
        // Main.immediate lets the layout job start without a redispatch when already on the main
        // thread; navigation observation and the launch lambda follow.
        CoroutineLauncher.launch(scope, MainDispatchers.dispatcher.immediate, null, LayoutLoadJob(this, state, layoutRes, null), 2)
        observeNavigation()
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, ActivityLaunchLambda(this, null, 1.toByte()), 3)
    }

    fun observeNavigation() {
        val observer = navControllerObserver.value as NavControllerObserver
        val job = CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, NavigationObserverJob(this, observer, null, 1.toByte()), 3)
        // The previous observer job is cancelled after the new one starts, so repeated calls leave
        // only the latest job referenced and running.
        navigationJob?.cancel(null)
        navigationJob = job
    }

    /**
     * All styling runs before super.onCreate, so the window is configured before the Hotwire
     * activity sets up its content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val statusBarStyle = SystemBarStyle(0, 0, DarkModeLambda(20.toByte()))
        val navigationBarStyle = SystemBarStyle(-419430401, -2145707237, DarkModeLambda(20.toByte()))
        val decorView = window.decorView
        // The styler is chosen once by SDK level and cached in EdgeToEdgeDefaults.impl; later
        // activities reuse it.
        var styler: LegacySystemBarsStyler? = EdgeToEdgeDefaults.impl
        if (styler == null) {
            val sdkInt = Build.VERSION.SDK_INT
            styler = if (sdkInt >= 35) {
                Api35SystemBarsStyler()
            } else if (sdkInt >= 30) {
                Api30SystemBarsStyler()
            } else if (sdkInt >= 29) {
                Api29SystemBarsStyler()
            } else {
                LegacySystemBarsStyler()
            }
            EdgeToEdgeDefaults.impl = styler
        }
        val systemBarsStyler: SystemBarsStyler = styler
        val applier = EdgeToEdgeApplier(systemBarsStyler, statusBarStyle, navigationBarStyle, this, decorView, 0.toByte())
        val group = decorView as ViewGroup
        // Attach a hidden view that keeps the system bar styles applied, unless one is already present.
        var index = 0
        while (true) {
            if (index >= group.childCount) {
                val view: View = `EdgeToEdge$enableEdgeToEdge$1$2`(applier, group.context)
                // The tag marks this view, so the search finds it on later calls and no second one
                // is added.
                view.tag = systemBarsStyler
                view.visibility = View.GONE
                view.setWillNotDraw(true)
                group.addView(view)
                break
            }
            // A null child inside the childCount range is treated as an index error.
            val childAt = group.getChildAt(index) ?: throw IndexOutOfBoundsException()
            if (childAt.tag is SystemBarsStyler) {
                break
            }
            index++
        }
        applier.run()
        systemBarsStyler.configureWindow(window)
        super.onCreate(savedInstanceState)
    }

    /**
     * The job runs in the navigator host's lifecycle scope, not the activity's, so it ends with
     * the host.
     */
    override fun onNavigatorReady(navigator: Navigator) {
        val host = navigator.host
        val state = navigatorState.value as NavigatorStateProvider
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(host), null, null, HostLifecycleJob(host, state, null), 3)
    }
}
