package com.evberio.bc4.feature.bookmarks.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evberio.shared.library.screentabs.ui.BaseTabFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BookmarksScreen
import unnamed.BookmarksState
import unnamed.BookmarksViewModel
import unnamed.RefreshState

@HotwireDestinationDeepLink(uri = "hotwire://fragment/bookmarks")
class BookmarksFragment : BaseTabFragment<BookmarksViewModel, BookmarksState>() {

    /**
     * Created on first use and cached; the store keeps the same fragment-scoped instance across
     * configuration changes, so the base class and the callbacks below act on one view model.
     */
    override val viewModel: BookmarksViewModel by viewModel()

    @Composable
    override fun TabContent(
        uiState: BookmarksState,
        onNavigate: (String) -> Unit,
        modifier: Modifier,
    ) {
        BookmarksScreen(
            items = uiState.items,
            errorMessage = uiState.message?.message,
            selectedTab = uiState.selection,
            refreshing = uiState.refreshState == RefreshState.Refreshing,
            loaded = uiState.loaded,
            onTabSelected = viewModel::onSelectTab,
            onErrorDismissed = viewModel::onDismissErrorMessage,
            onRefresh = viewModel::onRefresh,
            onNavigate = onNavigate,
            actions = viewModel::onAction,
            modifier = modifier,
        )
    }
}
