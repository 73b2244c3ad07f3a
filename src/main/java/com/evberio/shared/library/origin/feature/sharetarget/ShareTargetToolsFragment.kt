/*
 * Shows a bottom sheet listing the tools of one project as share targets. The project id is read
 * from the arguments and passed to the Koin view model, which exposes the project name and the
 * tool entries as flows. onBeforeShow collects those flows into the title and the list.
 * onContentReady expands the sheet and attaches the adapter that the entries update needs.
 */
package com.evberio.shared.library.origin.feature.sharetarget

import android.view.View
import androidx.core.view.isVisible
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyBottomSheetFragment
import com.evberio.shared.library.origin.base.ViewLifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ListItem
import unnamed.ProjectsLoader
import unnamed.ShareTargetSheet
import unnamed.ShareToolsHolder
import unnamed.ShareSelection
import unnamed.setupRecyclerView
import unnamed.ConversationViewBindings
import unnamed.ShareTargetToolsBinder
import unnamed.viewBinding

@HotwireDestinationDeepLink(uri = "hotwire://fragment/share_target/tools")
class ShareTargetToolsFragment : BaseLegacyBottomSheetFragment(), ShareTargetSheet {

    override val layoutRes = R.layout.share_target_tools_fragment

    /**
     * Loads the tools of the project whose id the arguments carry (-1 when the key is missing).
     */
    val viewModel: ProjectsLoader by viewModel {
        // If arguments itself is null, the parameter is null rather than -1.
        parametersOf(arguments?.getLong("key_share_target_project_id", -1L))
    }
    @Suppress("UNCHECKED_CAST")
    val binding by viewBinding(ShareTargetToolsBinder.INSTANCE as (View) -> ConversationViewBindings)

    override fun onBeforeShow(scope: ViewLifecycleScope) {
        scope.launch(viewModel.projectName) { projectName ->
            binding.title.text = getString(R.string.share_target_tools_title, projectName)
        }
        scope.launch(viewModel.entries) { entries ->
            (binding.toolsList.adapter as? ShareToolsHolder)?.let { adapter ->
                adapter.items = entries.map { ListItem(it, R.layout.share_target_tool_item, 8, it.tool.id) }
                adapter.notifyDataSetChanged()
            }
            // The empty state shows only when there are no tools.
            binding.emptyState.isVisible = entries.isEmpty()
        }
    }

    override fun onContentReady() {
        // Throws if the dialog is missing or is not a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isFitToContents = true

        binding.toolsList.setupRecyclerView(ShareToolsHolder(this))
    }
}
