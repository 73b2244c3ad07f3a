/*
 * Base class for layout-based Hotwire screens: it inflates layoutRes, fills the navigation toolbar
 * from the path properties, and runs subclass hooks in a fixed order: onBeforeViewCreated, toolbar
 * setup, onViewReady, onAfterViewCreated, then onBeforeShow and onAfterShow on each view-lifecycle
 * start. When isDarkSystemBars is true, it turns light system bars off while started and restores
 * the theme's setting on stop.
 */
package com.evberio.shared.library.origin.base

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evberio.shared.library.origin.R
import dev.hotwire.navigation.fragments.HotwireFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.HotwireDestinationDefaults
import unnamed.LegacyScreen
import unnamed.UrlBuilder

@LegacyScreen
abstract class BaseLegacyFragment : HotwireFragment(), HotwireDestinationDefaults {
    val api: UrlBuilder by inject()

    abstract val layoutRes: Int

    /**
     * Defaults to the "title" path property; returning null skips setting both the toolbar title
     * and the view model title.
     */
    open fun getTitle(): String? {
        return pathProperties["title"]?.toString()
    }

    open fun onBeforeShow(scope: ViewLifecycleScope) {}

    open fun onAfterShow(scope: ViewLifecycleScope) {}
    /**
     * If true, light system bar appearance is turned off while this fragment is started
     * and restored from the theme when it stops.
     */
    open fun isDarkSystemBars(): Boolean {
        return false
    }

    /**
     * The bar appearance is reapplied after a configuration change; post runs it after this
     * callback returns, and nothing runs when the view is null.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isDarkSystemBars()) {
            view?.post { turnOffLightSystemBars() }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return getLayoutInflater().inflate(layoutRes, container, false)
    }

    /**
     * Called when the view is created, before the toolbar is set up.
     */
    open fun onBeforeViewCreated() {}

    /**
     * Called last in view creation, after [onViewReady].
     */
    open fun onAfterViewCreated() {}

    /**
     * Called after the toolbar is set up.
     */
    open fun onViewReady() {}

    final override fun onStart() {
        super.onStart()
        if (isDarkSystemBars()) {
            turnOffLightSystemBars()
        }
    }

    /**
     * Uses the hosting activity's window, so requireActivity throws when the fragment is not
     * attached.
     */
    private fun systemBarsController(): WindowInsetsControllerCompat {
        val window = requireActivity().window
        return WindowCompat.getInsetsController(window, window.decorView)
    }

    private fun turnOffLightSystemBars() {
        val controller = systemBarsController()
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
    }

    override fun onStop() {
        super.onStop()
        if (isDarkSystemBars()) {
            // Restore the system bar appearance declared by the theme.
            val controller = systemBarsController()
            val statusBarValue = TypedValue()
            // resolveAttribute returns false when the theme lacks the attribute, which gives a
            // non-light default; otherwise a nonzero data value, as for true, turns light
            // appearance on.
            controller.isAppearanceLightStatusBars = (
                requireContext().theme.resolveAttribute(android.R.attr.windowLightStatusBar, statusBarValue, true) &&
                    statusBarValue.data != 0
            )
            val navigationBarValue = TypedValue()
            controller.isAppearanceLightNavigationBars = (
                requireContext().theme.resolveAttribute(android.R.attr.windowLightNavigationBar, navigationBarValue, true) &&
                    navigationBarValue.data != 0
            )
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBeforeViewCreated()

        // Without a navigation toolbar, the title, subtitle and back content description are all
        // skipped, but the hooks below still run.
        toolbarForNavigation()?.let { toolbar ->
            getTitle()?.let { title ->
                toolbar.title = title
                // The title is also stored in the fragment view model, not only shown on the
                // toolbar.
                fragmentViewModel.setTitle(title)
            }
            pathProperties["subtitle"]?.toString()?.let { subtitle ->
                toolbarForNavigation()?.let {
                    it.subtitle = subtitle
                }
            }
            toolbar.setNavigationContentDescription(R.string.content_description_go_back)
        }
        onViewReady()
        onAfterViewCreated()
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on every start of the view lifecycle and is cancelled on stop, so the show
            // hooks get a fresh ViewLifecycleScope each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val scope = ViewLifecycleScope(this)
                onBeforeShow(scope)
                onAfterShow(scope)
            }
        }
    }
}
