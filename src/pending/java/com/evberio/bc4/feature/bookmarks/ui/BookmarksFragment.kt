package com.evberio.bc4.feature.bookmarks.ui

import kotlin.LazyThreadSafetyMode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.evberio.shared.library.screentabs.ui.BaseTabFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import unnamed.BookmarksScreen
import unnamed.BookmarksState
import unnamed.BookmarksViewModel

@HotwireDestinationDeepLink(uri = "hotwire://fragment/bookmarks")
class BookmarksFragment : BaseTabFragment<BookmarksViewModel, BookmarksState>() {

    /**
     * Created on first use and cached. NONE skips locking, so this should only be read from the
     * main thread. ViewModelProvider returns the same fragment-scoped instance across
     * configuration changes.
     */
    private val viewModel: BookmarksViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BookmarksViewModel::class.java]
    }

    /**
     * Returns the cached instance, so the base class and the callbacks below act on one view
     * model.
     */
    override fun createViewModel(): BookmarksViewModel = viewModel

    @Composable
    override fun renderContent(
        state: BookmarksState,
        logo: (String) -> Unit,
        modifier: Modifier,
    ) {
        BookmarksScreen(
            items = state.items,
            errorMessage = state.message?.message,
            selectedTab = state.selection,
            onTabSelected = viewModel::onSelectTab,
            onErrorDismissed = viewModel::onDismissErrorMessage,
            onRefresh = viewModel::onRefresh,
            logo = logo,
            actions = viewModel::onAction,
            modifier = modifier,
        )
    }
}
