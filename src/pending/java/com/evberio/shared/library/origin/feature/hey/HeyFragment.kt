/*
 * Shows the inbox feed as a swipe-to-refresh list, with the fragment itself acting as the
 * HeyListener for item actions. Moving an item between unread, read and snoozed builds a new
 * InboxItems from the current inbox value and passes it, with the item, to a save call launched in
 * viewModelScope. Every resume refreshes the feed and clears Hey notifications. Opening items,
 * circles and pings goes through navigate, while archiving goes through launchRequest.
 */
package com.evberio.shared.library.origin.feature.hey

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import circleview.CircleViewModel
import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.HeyFragmentBinding
import com.evberio.shared.library.origin.models.Circle
import com.evberio.shared.library.origin.models.InboxItem
import com.evberio.shared.library.origin.models.InboxItems
import decoration.HeyItemDecoration
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import feed.HeyAdapter
import feed.HeyListener
import feed.HeyViewModel
import kotlinx.coroutines.launch
import lists.configure
import notifications.HeyNotifications
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import requests.launchRequest
import viewbinding.viewBinding

@TurboNavGraphDestination(uri = "turbo://fragment/hey")
class HeyFragment : BaseLegacyFragment(), HeyListener {

    override val layoutId = R.layout.hey_fragment
    val viewModel by viewModel<HeyViewModel>()
    private val circleViewModel by viewModel<CircleViewModel>()
    val binding by viewBinding(HeyFragmentBinding::bind)

    override fun initialize() {
        val adapter = HeyAdapter(this, this)

        binding.recyclerView.configure(adapter)
        binding.recyclerView.addItemDecoration(HeyItemDecoration(adapter))
        // Pull-to-refresh passes false for displayProgress, whereas onResume calls refresh with
        // its default.
        binding.swipeRefreshLayout.setOnRefreshListener { refresh(false) }
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { it.onStart() }
        viewModel.error.observe(viewLifecycleOwner) { it.onError() }
    }

    override fun observeState() {
        viewModel.inbox.observe(viewLifecycleOwner) { it.onReady() }
        viewModel.circles.observe(viewLifecycleOwner) { it.onCircle() }
        viewModel.snoozes.observe(viewLifecycleOwner) { it.onSnooze() }
        circleViewModel.updates.observe(viewLifecycleOwner) { it.onComplete() }
        viewModel.events.observe(viewLifecycleOwner) { it.onEvent() }
    }

    /**
     * Returns early if no inbox has loaded yet. List minus removes only the first equal element,
     * so with unread [a, b] and read [c], snoozing b gives unread [a], read [c], and snoozed
     * ending in b.
     */
    fun snoozeItem(item: InboxItem) {
        with(viewModel) {
            val current = inbox.value?.items ?: return
            val items = InboxItems(current.unread - item, current.read - item, current.snoozed + listOf(item))
            viewModelScope.launch { saveSnooze(items, item) }
        }
    }

    fun unsnoozeItem(item: InboxItem) {
        with(viewModel) {
            val current = inbox.value?.items ?: return
            // Completed items that are bookmarked or pinned don't go back to the read list
            val restored = if ((item.isBookmarked() && item.isCompleted()) || (item.isPinned() && item.isCompleted())) {
                emptyList()
            } else {
                listOf(item)
            }
            val items = InboxItems(current.unread, current.read + restored, current.snoozed - item)
            viewModelScope.launch { saveUnsnooze(items, item) }
        }
    }

    /**
     * Appends the item to the end of read and leaves snoozed unchanged.
     */
    fun markItemAsRead(item: InboxItem) {
        with(viewModel) {
            val current = inbox.value?.items ?: return
            val items = InboxItems(current.unread - item, current.read + listOf(item), current.snoozed)
            viewModelScope.launch { saveRead(items, item) }
        }
    }

    fun markItemAsUnread(item: InboxItem) {
        with(viewModel) {
            val current = inbox.value?.items ?: return
            val items = InboxItems(current.unread + listOf(item), current.read - item, current.snoozed)
            viewModelScope.launch { saveUnread(items, item) }
        }
    }

    /**
     * Uses externalUrl and falls back to appUrl when it is null; navigation starts before the read
     * state is saved.
     */
    fun openItem(item: InboxItem, markAsRead: Boolean) {
        navigate(item.externalUrl ?: item.appUrl)
        if (markAsRead) {
            markItemAsRead(item)
        }
    }

    fun archiveItem(item: InboxItem) {
        with(viewModel) {
            // Items without a subscription URL are skipped without any request.
            val archiveUrl = item.subscriptionUrl ?: return
            launchRequest(
                request = { archive(archiveUrl) },
                onComplete = { finishArchive() }
            )
        }
    }

    override fun showsCircles() = true

    override fun openCircles() {
        navigate(sessionConfigRepository.buildUrl("/circles"))
    }

    override fun onCircleSelected(circle: Circle) {
        navigate(circle.appUrl)
    }

    override fun onResume() {
        super.onResume()
        // The notifications object is fetched from the global Koin container on each resume.
        refresh()
        GlobalContext.get().get<HeyNotifications>().clear()
    }

    /**
     * Starts three loads: the inbox request through launchRequest, plus reload on both the feed
     * and circle view models.
     */
    override fun refresh(displayProgress: Boolean) {
        with(viewModel) {
            launchRequest(
                request = { loadInbox() },
                onComplete = { finishLoading() }
            )
        }
        viewModel.reload()
        circleViewModel.reload()
    }

    override fun startPing() {
        navigate(sessionConfigRepository.buildUrl("/native/ping/new"))
    }

    override fun toolbarForNavigation(): Toolbar? = null
}
