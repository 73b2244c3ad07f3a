/*
 * Shows the events tab. The fragment is registered under its deep-link URI, gets its view model
 * from Koin, and on each render hands the tab's UI state fields and the view model's handlers to
 * EventsScreen.
 */
package com.evberio.bc4.feature.events.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evberio.shared.library.screentabs.ui.BaseTabFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EventsScreen
import unnamed.EventsUiState
import unnamed.EventsViewModel

@HotwireDestinationDeepLink(uri = "hotwire://fragment/events")
class EventsFragment : BaseTabFragment<EventsViewModel, EventsUiState>() {

    override val viewModel: EventsViewModel by viewModel()

    @Composable
    override fun TabContent(
        uiState: EventsUiState,
        onNavigate: (String) -> Unit,
        modifier: Modifier
    ) {
        val uiEvents = uiState.events
        // Only the error's message text reaches the screen, and a null error gives a null message.
        val errorMessage = uiState.errorMessage?.message
        val refreshState = uiState.refreshState
        EventsScreen(
            uiEvents,
            errorMessage,
            refreshState,
            uiState.loaded,
            viewModel::onSelectTab,
            viewModel::onDismissErrorMessage,
            viewModel::onRefresh,
            onNavigate,
            modifier
        )
    }
}
