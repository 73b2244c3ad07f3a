/*
 * Shows the search screen in the app theme for each state that the Koin-provided view model emits,
 * and is opened through the Hotwire deep link on the class. Typing, filter changes and error
 * dismissal go straight to the view model. Tapped results and the back action are handled by the
 * navigator.
 */
package com.evberio.bc4.feature.search.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ThemeWrapper
import unnamed.Search
import unnamed.SearchScreen
import unnamed.SearchViewModel
import unnamed.screenModifier

@HotwireDestinationDeepLink(uri = "hotwire://fragment/search")
class SearchFragment : BaseComposeFragment<SearchViewModel, Search.State>() {

  override val viewModel: SearchViewModel by viewModel()

  @Composable
  override fun renderContent(state: Search.State) {
    ThemeWrapper { SearchScreen(
      uiState = state,
      onSearchInput = viewModel::onSearchInput,
      onSearchResultClicked = { location -> navigator.route(location) },
      onSearch = { },
      onShowAttachment = ::onShowAttachment,
      onDismissError = viewModel::onDismissError,
      modifier = screenModifier(Modifier.fillMaxSize()),
      onFilterChange = viewModel::onFilterChange,
      onNavigateBack = { navigator.pop() },
      allResultsUrl = state.filters.run { api.buildSearchUrl(query.trim(), recordingType.id, person?.id,
        project?.id, excludeChat, matchMode.sortValue(), date.sinceValue(), true) }
    ) }
  }

  private fun onShowAttachment(attachments: List<*>, index: Int) {
  }
}
