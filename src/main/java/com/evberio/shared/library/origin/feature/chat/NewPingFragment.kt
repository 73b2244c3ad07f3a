/*
 * Runs a screen for composing a new ping. Text in the search field goes to the activity-scoped
 * view model, and the view model's state and event flows drive the result list, a send button held
 * in a toolbar menu action view, snackbars and clearing of the field. Setup builds the list and
 * menu, focuses the field, shows the keyboard and starts loading people. It then subscribes to the
 * flows in two groups, before and after the screen is shown. The send button can only be looked up
 * after the menu is inflated, and the keyboard is hidden before any navigation.
 */
package com.evberio.shared.library.origin.feature.chat

import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.NewPingFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberio.shared.library.origin.base.ViewLifecycleScope
import com.google.android.material.snackbar.Snackbar
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AdapterItemType
import unnamed.ContentEvent
import unnamed.NewPingAdapter
import unnamed.NewPingState
import unnamed.NewPingViewModel
import unnamed.ParticipantButtonEvent
import unnamed.launchRequest
import unnamed.viewBinding

@HotwireDestinationDeepLink(uri = "hotwire://fragment/ping/new")
class NewPingFragment : BaseLegacyFragment() {
    override val layoutRes = R.layout.new_ping_fragment
    val binding: NewPingFragmentBinding by viewBinding(NewPingFragmentBinding::bind)

    /**
     * Activity-scoped, so search items and participant choices live as long as the activity rather
     * than this fragment.
     */
    val viewModel: NewPingViewModel by activityViewModel()

    override fun onBeforeShow(launcher: ViewLifecycleScope) {
        // The state rebuilds the list from its newSearchItems.
        launcher.launch(viewModel.state, ::stateUpdated)
        // Participant button events toggle both the send button's visibility and the search
        // field's enabled state. Save button events toggle only whether the button is enabled.
        launcher.launch(viewModel.createParticipantsButtonEvents, ::createParticipantsButtonEventUpdated)
        launcher.launch(viewModel.savePingButtonEvents, ::saveButtonEventUpdated)
        // The created ping opens in place of this screen's navigator entry.
        launcher.launch(viewModel.routeEvents) { event ->
            event.content()?.let { route -> navigator.route(route, bundle = arguments) }
        }
    }

    override fun onAfterShow(launcher: ViewLifecycleScope) {
        // Error snackbars and search resets are only subscribed once the screen is shown.
        launcher.launch(viewModel.addSearchItemErrors, ::addSearchItemErrorUpdated)
        launcher.launch(viewModel.resetSearchEvents, ::resetSearchEventUpdated)
    }

    /**
     * Hides the keyboard before the base navigation step, so it does not stay open over the next
     * destination. A missing input manager is simply skipped.
     */
    override fun onBeforeNavigation() {
        val searchField = binding.searchField
        val inputMethodManager = searchField.context.getSystemService(InputMethodManager::class.java)
        inputMethodManager?.hideSoftInputFromWindow(searchField.windowToken, 0)
        super.onBeforeNavigation()
    }

    override fun onViewReady() {
        // Every text change sends the full term, including the empty term that follows the clear
        // in resetSearchEventUpdated.
        binding.searchField.doOnTextChanged { text, _, _, _ ->
            viewModel.setSearchTerm(text.toString())
        }
    }

    override fun refresh(displayProgress: Boolean) {
        val model = viewModel
        // The flag is ignored: people always reload, and failures go to loadPeopleFailed.
        model.launchRequest({ model.loadPeople() }, { model.loadPeopleFailed(it) })
    }

    override fun onBeforeViewCreated() {
        // Person and group taps go straight to the view model. The adapter's own button calls
        // createParticipantsButtonClick with groupable = true, while the toolbar button uses the
        // default argument.
        val adapter = NewPingAdapter(this, viewModel::onPersonClick, viewModel::onGroupClick) {
            viewModel.createParticipantsButtonClick(groupable = true)
        }
        binding.recyclerView.setupRecyclerView(adapter)
        // With no item animator, resubmitted lists redraw in place without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        val searchField = binding.searchField
        // Focuses the field and asks for the keyboard implicitly, so typing can start at once.
        searchField.requestFocus()
        val inputMethodManager = searchField.context.getSystemService(InputMethodManager::class.java)
        inputMethodManager?.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT)
        // Starts the first load of people.
        refresh()
    }

    override fun onAfterViewCreated() {
        (binding.toolbar.root as MaterialToolbar).menu.clear()
        (binding.toolbar.root as MaterialToolbar).inflateMenu(R.menu.new_ping)
        // This depends on the menu inflated just above, or findSendButton fails.
        findSendButton(binding).setOnClickListener {
            viewModel.createParticipantsButtonClick()
        }
    }

    private fun stateUpdated(state: NewPingState) {
        // Only newSearchItems from the state reach the list.
        itemsUpdated(state.newSearchItems)
    }

    private fun itemsUpdated(items: List<AdapterItemType>) {
        binding.recyclerView.updateItems(items)
    }

    private fun createParticipantsButtonEventUpdated(event: ParticipantButtonEvent) {
        when (event) {
            // ButtonHide hides the send button and locks the search field. ButtonVisible undoes
            // both.
            ParticipantButtonEvent.ButtonHide -> {
                findSendButton(binding).isVisible = false
                binding.searchField.isEnabled = false
            }

            ParticipantButtonEvent.ButtonVisible -> {
                findSendButton(binding).isVisible = true
                binding.searchField.isEnabled = true
            }
        }
    }

    private fun saveButtonEventUpdated(event: ParticipantButtonEvent) {
        // Any event other than ButtonVisible disables the button but leaves its visibility as it
        // was.
        findSendButton(binding).isEnabled = event == ParticipantButtonEvent.ButtonVisible
    }

    private fun addSearchItemErrorUpdated(event: ContentEvent<Int?>) {
        // Events whose content is null show nothing.
        event.content()?.let { messageId ->
            Snackbar.make(binding.root, getString(messageId), Snackbar.LENGTH_LONG).show()
        }
    }

    private fun resetSearchEventUpdated(event: ContentEvent<Unit>) {
        event.content()?.let {
            // Clearing the text fires the text listener, so the view model also receives an empty
            // search term.
            binding.searchField.text.clear()
        }
    }

    /**
     * Sets the layout manager and the adapter that updateItems later casts back to NewPingAdapter.
     */
    private fun RecyclerView.setupRecyclerView(adapter: NewPingAdapter) {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }

    private fun RecyclerView.updateItems(items: List<AdapterItemType>) {
        (adapter as NewPingAdapter).submit(items)
    }

    companion object {
        @JvmStatic
        fun findSendButton(binding: NewPingFragmentBinding): Button {
            val actionView = checkNotNull(
                (binding.toolbar.root as MaterialToolbar).menu.findItem(R.id.menu_new_ping_next).actionView
            )
            return actionView.requireViewById<Button>(R.id.next)
        }
    }
}
