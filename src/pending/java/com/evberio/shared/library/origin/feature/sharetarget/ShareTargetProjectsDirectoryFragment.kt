/*
 * Project picker used when content is shared into the app. It reuses the base projects directory
 * screen with a share-target view model, its own hint text and a fixed list of filter chips.
 * Picking a project closes the search keyboard, adds the project id to the fragment's arguments
 * and navigates to the tools route resolved from a path.
 */
package com.evberio.shared.library.origin.feature.sharetarget

import com.evberio.bc3.R
import com.evberio.shared.library.origin.feature.projectsdirectory.BaseProjectsDirectoryFragment
import com.evberio.shared.library.origin.models.ProjectSummary
import com.google.android.material.textfield.TextInputEditText
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import extensions.hideKeyboard
import org.koin.android.ext.android.inject
import projects.ProjectsDirectoryViewModel
import share.ShareTargetProjectsViewModel

@TurboNavGraphDestination(uri = "turbo://fragment/share_target/projects")
class ShareTargetProjectsDirectoryFragment : BaseProjectsDirectoryFragment() {

    /**
     * The property is typed as the base ProjectsDirectoryViewModel but injected as
     * ShareTargetProjectsViewModel, so the base screen works with the share-specific instance.
     */
    override val viewModel: ProjectsDirectoryViewModel by inject<ShareTargetProjectsViewModel>()

    override val hintResId: Int = R.string.share_target_projects_hint

    override val chipIds = listOf(
        R.id.chip_projects_alphabetical,
        R.id.chip_projects_pinned,
        R.id.chip_projects_projects,
        R.id.chip_projects_teams,
        R.id.chip_projects_with_clients
    )

    override fun onBeforeNavigation() {
        (binding.search.searchBar.searchField as TextInputEditText).hideKeyboard()
        super.onBeforeNavigation()
    }

    override fun onProjectSelected(summary: ProjectSummary) {
        val routeToSelectShareTarget = urlResolver.resolve("/native/share_target/tools")
        // apply writes into this fragment's own arguments Bundle and passes that same object on,
        // so earlier arguments travel with the project id. If there are no arguments, bundle is
        // null and the id is not sent.
        val bundle = arguments?.apply {
            putLong("key_share_target_project_id", summary.id)
        }
        navigate(routeToSelectShareTarget, bundle = bundle)
    }
}
