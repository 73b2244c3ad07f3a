/*
 * Lists projects on a Compose screen that the navigator opens through its deep link. renderContent
 * draws ScreenContent inside the theme wrapper with the state the base fragment supplies. Query,
 * filter, action, refresh and error-dismiss events go to the view model. A chosen project is
 * routed to its URL, and the back button pops the navigator. ShareTargetProjectsFragment reuses
 * ProjectsScreen and puts its share handler in the project slot.
 */
package com.evberio.bc4.feature.projects.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evberio.bc4.feature.projects.R
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ThemeWrapper
import unnamed.AppColors
import unnamed.ThemeTokens
import unnamed.ProjectsScreen
import unnamed.ProjectsViewModel
import unnamed.UiProjectsScreenState
import unnamed.color

@HotwireDestinationDeepLink(uri = "hotwire://fragment/projects")
class DirectoryProjectsFragment : BaseComposeFragment<ProjectsViewModel, UiProjectsScreenState>() {
    // The view model is created on first read of viewModel, which the first composition triggers.
    override val viewModel: ProjectsViewModel by viewModel()

    @Composable
    override fun renderContent(modelState: UiProjectsScreenState) {
        ThemeWrapper { ScreenContent(modelState) }
    }

    /**
     * The arguments are passed by position, so their order must match ProjectsScreen's parameters.
     * The fifth is the project tap handler, and the lambda after refresh and dismiss fills the
     * navigation icon slot.
     */
    @Composable
    fun ScreenContent(state: UiProjectsScreenState) {
        // The view model references are rebuilt only when viewModel returns a different instance.
        ProjectsScreen(
            state,
            viewModel::onQueryChange,
            viewModel::onFilterChange,
            viewModel::onAction,
            { project -> navigator.route(project.url) },
            viewModel::onRefresh,
            viewModel::onDismissErrorMessage,
            {
                // Popping the navigator leaves this screen and returns to the previous
                // destination.
                IconButton(onClick = { navigator.pop() }) {
                    // The content description comes from a string resource, so screen readers
                    // announce the button in the user's language.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_go_back))
                }
            },
            Modifier.fillMaxSize().background((ThemeTokens.localTheme.current as AppColors).background.color),
        )
    }
}
