package com.evberio.bc4.feature.projects.ui

import android.os.Bundle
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
import unnamed.ShareTargetViewModel
import unnamed.UiProject
import unnamed.UiProjectsScreenState
import unnamed.color

@HotwireDestinationDeepLink(uri = "hotwire://fragment/share_target/projects")
class ShareTargetProjectsFragment :
    BaseComposeFragment<ShareTargetViewModel, UiProjectsScreenState>() {
    // The share-target view model is resolved on first read of viewModel, not when the fragment is
    // constructed.
    override val viewModel: ShareTargetViewModel by viewModel()

    @Composable
    override fun renderContent(modelState: UiProjectsScreenState) {
        ThemeWrapper { ScreenContent(modelState) }
    }

    @Composable
    fun ScreenContent(state: UiProjectsScreenState) {
        // The share callback goes in the slot where the directory screen passes its project
        // callback.
        ProjectsScreen(
            state,
            viewModel::onQueryChange,
            viewModel::onFilterChange,
            viewModel::onAction,
            ::onShare,
            viewModel::onRefresh,
            viewModel::onDismissErrorMessage,
            {
                IconButton(onClick = { navigator.pop() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_go_back))
                }
            },
            Modifier.fillMaxSize().background((ThemeTokens.localTheme.current as AppColors).background.color),
        )
    }

    /**
     * Goes on to the tools of the chosen project. The project id is written into the fragment's own
     * arguments bundle when it has one, otherwise into a new bundle.
     */
    private fun onShare(project: UiProject) {
        val bundle = arguments ?: Bundle()
        bundle.putLong("key_share_target_project_id", project.projectId)
        navigator.route(api.baseUrl() + "/native/share_target/tools", bundle = bundle)
    }
}
