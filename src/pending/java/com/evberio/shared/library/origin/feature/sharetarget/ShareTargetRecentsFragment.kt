package com.evberio.shared.library.origin.feature.sharetarget

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyBottomSheetFragment
import com.evberio.shared.library.origin.databinding.ShareTargetRecentsFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.android.ext.android.inject
import unnamed.FlowCollectionScope
import unnamed.KeylineItemDecoration
import unnamed.RefreshableDestination
import unnamed.ShareRecentsTarget
import unnamed.ShareRecentsViewModel
import unnamed.ShareTargetRecentsAdapter
import unnamed.ShareTargetSheet
import unnamed.launchParallel
import unnamed.setupRecyclerView
import unnamed.viewBinding

@HotwireDestinationDeepLink(uri = "hotwire://fragment/share_target/recents")
class ShareTargetRecentsFragment :
    BaseLegacyBottomSheetFragment(),
    RefreshableDestination,
    ShareTargetSheet {

    override val layoutRes = R.layout.share_target_recents_fragment

    private val viewModel: ShareRecentsViewModel by inject()
    private val binding by viewBinding(ShareTargetRecentsFragmentBinding::bind)

    override fun onBeforeShow(scope: FlowCollectionScope) {
        // A change to either filter reloads the list; each flow drives its own load call.
        scope.collectFlow(viewModel.typeFilter) { viewModel.load() }
        scope.collectFlow(viewModel.projectFilter) { viewModel.load() }
    }

    override fun onContentReady() {
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        // Opens fully expanded, and fit-to-contents removes the half-expanded stop, so the sheet
        // is as tall as its content.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isFitToContents = true

        binding.title.text = getString(
            R.string.share_target_recents_title,
            viewModel.accountTitle
        )

        // A null user counts as not an owner, so both views are hidden when no user is present.
        binding.sendBack.visibility =
            if (viewModel.accountRepository.accounts.user?.isOwner == true) View.VISIBLE else View.GONE
        binding.pinnedAndTyping.visibility =
            if (viewModel.accountRepository.accounts.user?.isOwner == true) View.VISIBLE else View.GONE

        binding.menuList.setupRecyclerView(ShareRecentsTarget(this))
        binding.pinnedAndTyping.setupRecyclerView(
            ShareTargetRecentsAdapter(this, this),
            GridLayoutManager(context, 5)
        )
        binding.pinnedAndTyping.addItemDecoration(
            KeylineItemDecoration(
                requireContext(),
                R.dimen.keyline_2,
                R.dimen.keyline_3
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made while another screen was in front.
        refresh()
    }

    override fun refresh(displayProgress: Boolean) {
        // Recents and projects load side by side; neither waits for the other to finish.
        viewModel.launchParallel(
            { viewModel.loadRecents() },
            { viewModel.loadProjects() }
        )
    }
}
