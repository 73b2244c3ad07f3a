/*
 * This is the main projects directory. It uses ProjectsDirectoryViewModel and shows seven filter
 * chips. It opens the keyboard on the search field and navigates to a project's appUrl when one is
 * selected. It also sets a container-transform shared-element enter transition.
 */
package com.evberio.shared.library.origin.feature.projectsdirectory

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.evberio.bc3.R
import com.evberio.shared.library.origin.models.ProjectSummary
import com.google.android.material.transition.MaterialContainerTransform
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import org.koin.androidx.viewmodel.ext.android.getViewModel
import projectsui.ProjectsDirectoryViewModel
import projectsui.ProjectsViewModel
import ui.showKeyboard

@TurboNavGraphDestination(uri = "turbo://fragment/projects")
class ProjectsDirectoryFragment : BaseProjectsDirectoryFragment() {
    /**
     * Declared as ProjectsViewModel for the base class, but Koin supplies a
     * ProjectsDirectoryViewModel.
     */
    override val viewModel: ProjectsViewModel by lazy { getViewModel<ProjectsDirectoryViewModel>() }

    override val chipIds get() = listOf(
        R.id.chip_projects_alphabetical,
        R.id.chip_projects_pinned,
        R.id.chip_projects_projects,
        R.id.chip_projects_teams,
        R.id.chip_projects_with_clients,
        R.id.chip_projects_admissible,
        R.id.chip_projects_inactive
    )

    override val hintResId get() = R.string.project_filter_hint

    override fun setupViews() {
        super.setupViews()
        // This runs after super.setupViews, so the field already has its watcher, editor action
        // and hint before the keyboard opens.
        binding.content.searchLayout.searchField.showKeyboard()
    }

    override fun onProjectSelected(projectSummary: ProjectSummary) {
        navigate(projectSummary.appUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            // The transition's scrim uses the theme's color_surface.
            scrimColor = ContextCompat.getColor(requireContext(), R.color.color_surface)
        }
    }
}
