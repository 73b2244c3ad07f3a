/*
 * Shows a bottom sheet of recent pings and recent projects for a share target, opened through its
 * deep link. onContentReady attaches the adapters to both lists. The view-model flows collected in
 * onBeforeShow then replace the adapters' items; because of the `as?` casts, an update is skipped
 * while a list has no adapter of the expected type. Every resume reloads both data sets. The
 * navigation helpers pass the fragment's own arguments on to the routed screen.
 */
package com.evberio.shared.library.origin.feature.sharetarget

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyBottomSheetFragment
import com.evberio.shared.library.origin.base.ViewLifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.android.ext.android.inject
import unnamed.DualListBinding
import unnamed.KeylineItemDecoration
import unnamed.ListItem
import unnamed.RecentsFragmentBinder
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
    ShareTargetSheet {

    override val layoutRes = R.layout.share_target_recents_fragment

    /**
     * Injected through Koin; the same instance supplies the user, pings, recents and account
     * title.
     */
    val viewModel: ShareRecentsViewModel by inject()
    @Suppress("UNCHECKED_CAST")
    private val binding by viewBinding(RecentsFragmentBinder.INSTANCE as (View) -> DualListBinding)

    override fun onBeforeShow(scope: ViewLifecycleScope) {
        // A null user counts as not an owner, so the ping title and list stay hidden until an
        // owner user arrives.
        scope.launch(viewModel.user) { user ->
            binding.recentPingsTitle.visibility = if (user?.isOwner == true) View.VISIBLE else View.GONE
            binding.recentPings.visibility = if (user?.isOwner == true) View.VISIBLE else View.GONE
        }
        scope.launch(viewModel.pings) { pings ->
            (binding.recentPings.adapter as? ShareTargetRecentsAdapter)?.let { adapter ->
                // The new-ping button comes first; the see-all button only follows recent pings.
                adapter.items = listOf(ListItem(Unit, 0, 4, 0L)) +
                    pings.map { ListItem(it, 2, 0, it.id) } +
                    (if (pings.isNotEmpty()) listOf(ListItem(Unit, 1, 4, 0L)) else emptyList())
                // The whole list is replaced, so every row is redrawn rather than diffed.
                adapter.notifyDataSetChanged()
            }
        }
        scope.launch(viewModel.recents) { recents ->
            (binding.recentProjects.adapter as? ShareRecentsTarget)?.let { adapter ->
                adapter.items = recents.map { ListItem(it, 8, 0, it.tool.id) } + ListItem(Unit, 7, 4, 0L)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onContentReady() {
        // Throws if the dialog is missing or is not a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isFitToContents = true

        binding.title.text = getString(
            R.string.share_target_recents_title,
            viewModel.accountTitle
        )

        binding.recentProjects.setupRecyclerView(ShareRecentsTarget(this))
        // Pings are laid out in a five-column grid.
        binding.recentPings.setupRecyclerView(
            ShareTargetRecentsAdapter(this, this),
            GridLayoutManager(context, 5)
        )
        binding.recentPings.addItemDecoration(
            KeylineItemDecoration(
                requireContext(),
                R.dimen.keyline_2,
                R.dimen.keyline_3
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the lists are fresh after returning from a routed screen.
        refresh()
    }

    override fun refresh(displayProgress: Boolean) {
        // Recent pings and recent tools load side by side; neither waits for the other to finish.
        viewModel.launchParallel(
            { viewModel.loadRecents() },
            { viewModel.loadRecentTools() }
        )
    }

    fun navigateToNewPing() {
        // Arguments are forwarded so the next screen keeps the same share context.
        navigator.route(api.baseUrl() + "/native/ping/new", bundle = arguments)
    }

    fun navigateToAllPings() {
        navigator.route(api.baseUrl() + "/native/pings", bundle = arguments)
    }

    fun navigateToAllProjects() {
        navigator.route(api.baseUrl() + "/native/share_target/projects", bundle = arguments)
    }
}
