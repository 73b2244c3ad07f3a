package com.evberio.shared.library.screentabs.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.BaseViewModel
import unnamed.AppColors
import unnamed.ThemeTokens
import unnamed.ThemeWrapper
import unnamed.MyStuffTab
import unnamed.MyStuffTabStore
import unnamed.UiState
import unnamed.color

/**
 * Base of the My Stuff sub tab screens (Tasks, Events, Bookmarks). A subclass renders its content
 * in [TabContent], which gets the navigation callback and the screen modifier. When another sub
 * tab is selected (the view model stores it in MyStuffTabStore), the navigator replaces this
 * screen with that tab's screen.
 */
abstract class BaseTabFragment<M : BaseViewModel, S : UiState> : BaseComposeFragment<M, S>() {

    private val tabStore: MyStuffTabStore by inject()

    @Composable
    final override fun renderContent(modelState: S) {
        ThemeWrapper {
            TabContent(
                uiState = modelState,
                onNavigate = { location -> navigator.route(location) },
                modifier = Modifier
                    .background((ThemeTokens.localTheme.current as AppColors).background.color)
                    .fillMaxSize(),
            )
        }
    }

    @Composable
    abstract fun TabContent(uiState: S, onNavigate: (String) -> Unit, modifier: Modifier)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a change made while this screen is shown routes; the current selection does not.
                tabStore.selectedTab.drop(1).collect { tab -> routeToTab(tab) }
            }
        }
    }

    /**
     * REPLACE keeps switching sub tabs from growing the back stack.
     */
    private fun routeToTab(tab: MyStuffTab) {
        val url = api.baseUrl() + tab.path
        if (url != location) {
            navigator.route(url, VisitOptions(action = VisitAction.REPLACE))
        }
    }
}
