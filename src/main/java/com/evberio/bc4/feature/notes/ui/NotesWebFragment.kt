/*
 * Shows notes as a web screen whose own layout also hosts a Compose tab row for the My Stuff tabs.
 * A tapped tab goes to NotesViewModel. onNavigationEvent observes the view model's tab flow and
 * turns each later tab into a URL from the default destination's base URL and the tab's path, and
 * that URL replaces this screen. refresh is overridden to do nothing.
 */
package com.evberio.bc4.feature.notes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evberio.bc4.feature.notes.R
import com.evberio.bc4.feature.web.ui.WebFragment
import com.evberio.shared.library.origin.base.ViewLifecycleScope
import com.evberio.shared.library.screentabs.ui.ScreenTabs
import com.evberio.shared.library.screentabs.ui.path
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.flow.drop
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.HotwireDestinationDefaults
import unnamed.MyStuffTab
import unnamed.NotesViewModel

@HotwireDestinationDeepLink(uri = "hotwire://fragment/notes")
class NotesWebFragment : WebFragment() {
    /** Resolved on first access, not at construction. */
    private val tabsViewModel: NotesViewModel by viewModel()

    /**
     * Another My Stuff sub tab selected while this screen is shown replaces it with that tab's
     * screen; the current selection does not route.
     */
    override fun onNavigationEvent(scope: ViewLifecycleScope) {
        // Only values after the first one the flow delivers reach this handler.
        scope.launch(tabsViewModel.tabs.drop(1)) { tab ->
            val url = HotwireDestinationDefaults.defaultDestination.current().baseUrl() + tab.path
            // Skipping a URL equal to the current location avoids reloading the page already
            // shown. REPLACE makes the new visit take this screen's place instead of stacking on
            // top of it.
            if (url != location) navigator.route(url, VisitOptions(action = VisitAction.REPLACE))
        }
    }

    /**
     * The view is inflated without attaching it to the container, because the fragment manager
     * attaches it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.notes_web_fragment, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The base setup runs first, and the tab row is added after it.
        super.onViewCreated(view, savedInstanceState)

        val rootView = this.view
        // When either lookup returns null, the screen shows no tabs instead of failing.
        if (rootView != null) {
            val composeView = rootView.findViewById<ComposeView>(R.id.tabs_compose_view)
            if (composeView != null) {
                // Ties the composition to the fragment's view, not to the fragment, so it is
                // released when the view is destroyed.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                composeView.setContent {
                    // Marks Notes as selected. Taps go to the same view model whose tab flow
                    // onNavigationEvent observes.
                    ScreenTabs(MyStuffTab.Notes, onSelectTab = { tab -> tabsViewModel.onSelectTab(tab) })
                }
            }
        }
    }

    /**
     * Every call has no effect on this screen, whatever the value of displayProgress.
     */
    override fun refresh(displayProgress: Boolean) {}
}
