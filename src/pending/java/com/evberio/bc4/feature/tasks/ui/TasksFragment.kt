package com.evberio.bc4.feature.tasks.ui

import androidx.compose.runtime.Composable
import com.evberio.shared.library.screentabs.ui.BaseTabFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseViewModel
import unnamed.Presenter
import unnamed.RenderTasksSection
import unnamed.UiTasksScreenState
import unnamed.d06

/**
 * Never referenced directly: navigation creates it from the deep-link URI below, hence the unused
 * suppression.
 */
@Suppress("unused")
@HotwireDestinationDeepLink(uri = "hotwire://fragment/tasks")
class TasksFragment : BaseTabFragment<Presenter, UiTasksScreenState>() {

    private val presenter: Presenter by viewModel()

    /**
     * Gives the base class the same presenter the callbacks below bind to, so state and actions
     * share one instance.
     */
    override fun getViewModel(): BaseViewModel = presenter

    @Composable
    override fun RenderContent(
        uiState: UiTasksScreenState,
        navigateToAppDestination: (String) -> Unit,
        padding: d06,
    ) = RenderTasksSection(
        assignments = uiState.assignments,
        errorMessage = uiState.error?.message,
        appInsets = uiState.appInsets,
        onSelectTab = presenter::onSelectTab,
        onDismissErrorMessage = presenter::onDismissErrorMessage,
        onRefresh = presenter::onRefresh,
        navigateToAppDestination = navigateToAppDestination,
        onSwipeAction = presenter::onSwipeAction,
        padding = padding,
    )
}
