/*
 * Shows the tasks tab by feeding the state from the base tab fragment into TasksScreen. Tab
 * selection, refresh, error dismissal and swipe actions go to the Koin view model, and navigation
 * requests go to the base class's onNavigate callback.
 */
package com.evberio.bc4.feature.tasks.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evberio.shared.library.screentabs.ui.BaseTabFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.TasksScreen
import unnamed.TasksViewModel
import unnamed.UiTasksScreenState

@Suppress("unused")
@HotwireDestinationDeepLink(uri = "hotwire://fragment/tasks")
class TasksFragment : BaseTabFragment<TasksViewModel, UiTasksScreenState>() {

    /**
     * The base class and the callbacks below share this one view model.
     */
    override val viewModel: TasksViewModel by viewModel()

    /**
     * Only the error's message reaches the screen, so a null error shows nothing. The see-all link
     * is the API base URL with "/my/assignments" appended.
     */
    @Composable
    override fun TabContent(
        uiState: UiTasksScreenState,
        onNavigate: (String) -> Unit,
        modifier: Modifier,
    ) = TasksScreen(
        assignments = uiState.assignments,
        errorMessage = uiState.error?.message,
        appInsets = uiState.appInsets,
        onSelectTab = viewModel::onSelectTab,
        onDismissErrorMessage = viewModel::onDismissErrorMessage,
        onRefresh = viewModel::onRefresh,
        navigateToAppDestination = onNavigate,
        onSwipeAction = viewModel::onSwipeAction,
        seeAllAssignmentsUrl = api.baseUrl() + "/my/assignments",
        modifier = modifier,
    )
}
