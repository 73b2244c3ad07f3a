package com.evberio.bc4.library.hotwire.ui

import androidx.activity.enableEdgeToEdge
import android.os.Bundle
import dev.hotwire.navigation.activities.HotwireActivity
import org.koin.android.ext.android.get
import unnamed.IntentHandlers
import unnamed.SessionMonitor
import unnamed.UrlBuilder

/**
 * Base for activities: resolves shared dependencies lazily and applies edge-to-edge system bar
 * styling before the Hotwire activity is created.
 */
abstract class BaseActivity : HotwireActivity() {
    /** The app's URLs for the current account and server stage. */
    val environment: UrlBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UrlBuilder>() }

    private val sessionState: Lazy<SessionMonitor> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SessionMonitor>() }

    /** The intent handlers of this activity; each subclass sets its list in onCreate. */
    val intentHandlers: IntentHandlers = IntentHandlers()

    fun getSessionState(): SessionMonitor {
        return sessionState.value
    }

    fun getApi(): UrlBuilder {
        return environment
    }

    /**
     * All styling runs before super.onCreate, so the window is configured before the Hotwire
     * activity sets up its content. Transparent status bar, scrimmed navigation bar; the bar
     * icons follow the day/night mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        intentHandlers.onPause()
    }
}
