/*
 * Shows the main menu as a Compose screen that the navigator opens through its deep link. The base
 * fragment hands a UiMainMenuState to renderContent, which draws ScreenContent inside the theme
 * wrapper. ScreenContent keeps the typed filter and the list scroll position, passes each filter
 * change to the view model and routes a tapped entry to its URL. Section toggles, refresh and
 * error acknowledgements go straight to the view model.
 */
package com.evberio.bc4.feature.navigation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ThemeWrapper
import unnamed.AppColors
import unnamed.ThemeTokens
import unnamed.MainMenuLayout
import unnamed.MainMenuStateViewModel
import unnamed.UiMainMenuState
import unnamed.color

@HotwireDestinationDeepLink(uri = "hotwire://fragment/main_menu")
class MainMenuFragment : BaseComposeFragment<MainMenuStateViewModel, UiMainMenuState>() {
    /**
     * Resolved through Koin on first read, not when the fragment is constructed.
     */
    override val viewModel: MainMenuStateViewModel by viewModel()

    @Composable
    override fun renderContent(modelState: UiMainMenuState) {
        ThemeWrapper { ScreenContent(modelState) }
    }

    @Composable
    fun ScreenContent(state: UiMainMenuState) {
        // The typed filter survives recreation; it reaches the view model through the effect below,
        // which also scrolls the list back to the top for each new filter.
        var filter by rememberSaveable { mutableStateOf("") }
        val listState = rememberLazyListState()
        // Keeps the latest function reference, so the effect below calls the current one without
        // restarting when only the reference changes.
        val onFilterChanged by rememberUpdatedState(viewModel::onFilterChanged)
        // Runs once on first composition with the initial or restored filter, then again for each
        // new value. A new value cancels the previous run, so a scroll still in progress is
        // abandoned.
        LaunchedEffect(filter) {
            onFilterChanged(filter)
            // Jumps to the first item without animation.
            listState.scrollToItem(0)
        }
        // onFilterChange only updates local state, and the effect passes the value on. The bottom
        // padding is 16 plus the bottom inset, so an inset of 24 gives 40 dp. The theme cast
        // throws if the current theme is not AppColors.
        MainMenuLayout(
            state = state,
            listState = listState,
            filter = filter,
            onEntry = { entry -> navigator.route(entry.url) },
            onFilterChange = { filter = it },
            onToggleSection = viewModel::onToggleSection,
            onRefresh = viewModel::onRefresh,
            onErrorShown = viewModel::onErrorShown,
            contentPadding = PaddingValues(bottom = (16f + state.insets.bottom).dp),
            modifier = Modifier.fillMaxSize().background((ThemeTokens.localTheme.current as AppColors).background.color),
        )
    }
}
