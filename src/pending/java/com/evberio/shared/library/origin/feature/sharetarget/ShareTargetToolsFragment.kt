package com.evberio.shared.library.origin.feature.sharetarget

import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyBottomSheetFragment
import com.evberio.shared.library.origin.databinding.ShareTargetToolsFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.FlowCollectionScope
import unnamed.ProjectsLoader
import unnamed.ShareTargetSheet
import unnamed.ShareToolsHolder
import unnamed.setupRecyclerView
import unnamed.viewBinding

@HotwireDestinationDeepLink(uri = "hotwire://fragment/share_target/tools")
class ShareTargetToolsFragment : BaseLegacyBottomSheetFragment(), ShareTargetSheet {

    override val layoutRes = R.layout.share_target_tools_fragment

    /**
     * Scoped to the activity, so this sheet shares one instance with other fragments of that
     * activity, and its data outlives the sheet.
     */
    private val viewModel: ProjectsLoader by viewModel(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    )
    private val binding by viewBinding(ShareTargetToolsFragmentBinding::bind)

    override fun onBeforeShow(scope: FlowCollectionScope) {
        // The handlers do nothing; collecting is what keeps both flows active for the life of the
        // scope.
        scope.collectFlow(viewModel.typingUsers) {}
        scope.collectFlow(viewModel.conversationMessages) {}
    }

    override fun onContentReady() {
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isFitToContents = true

        binding.myAreaView.setupRecyclerView(ShareToolsHolder(this))
    }
}
