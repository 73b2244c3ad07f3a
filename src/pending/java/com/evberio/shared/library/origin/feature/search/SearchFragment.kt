/*
 * Search screen with a query field, clear and recording buttons, an advanced button, and a filter
 * panel of three spinners, a titles-only switch and a reset button. Helper listener classes route
 * each event back to this fragment, with an index picking the action. The view model's filtered
 * results, total remote count, toast and error streams are observed for the view's lifecycle.
 * Results live in a nested navigation host whose delegate is created in onCreate.
 * selectSpinnerItem picks a spinner entry by item id.
 */
package com.evberio.shared.library.origin.feature.search

import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import android.widget.Spinner
import androidx.core.view.isVisible
import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.SearchFragmentBinding
import dev.hotwire.turbo.delegates.TurboNestedFragmentDelegate
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import editing.EditorActionHandler
import editing.TextChangeWatcher
import org.koin.androidx.viewmodel.ext.android.getViewModel
import searchui.CallbackObserver
import searchui.SearchCallback
import searchui.SearchCheckedChangeListener
import searchui.SearchClickHandler
import searchui.SearchFilterAdapter
import searchui.SearchViewModel
import searchui.SpinnerSelectionListener
import ui.dismissKeyboard
import ui.viewBinding

@TurboNavGraphDestination(uri = "turbo://fragment/search")
class SearchFragment : BaseLegacyFragment() {
    override val layoutId get() = R.layout.search_fragment

    /**
     * Lazy without locking, so it must only be read from one thread, as fragment callbacks are.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<SearchViewModel>() }
    val binding by viewBinding(SearchFragmentBinding::bind)

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var nestedNavDelegate: TurboNestedFragmentDelegate

    /**
     * The clear button shows only when the field has a non-blank character, so a query of "  "
     * keeps it hidden.
     */
    fun updateSearchClearVisibility() {
        binding.searchLayout.searchClear.isVisible =
            !binding.searchLayout.searchField.text.isNullOrBlank()
    }

    override fun bindListeners() {
        binding.searchLayout.searchClear.setOnClickListener(SearchClickHandler(this, 0))

        binding.searchLayout.searchField.setOnEditorActionListener(EditorActionHandler(this, 2))

        binding.searchLayout.recordingButton.setOnClickListener(SearchClickHandler(this, 1))

        binding.advancedButton.setOnClickListener(SearchClickHandler(this, 2))
    }

    override fun setupViews() {
        // This runs before the text watcher is attached, so the button matches any text already in
        // the field.
        updateSearchClearVisibility()
        binding.searchLayout.searchField.addTextChangedListener(TextChangeWatcher(this, 5))

        // Each spinner gets its own adapter instance, so their item lists are independent.
        binding.content.projectSpinner.adapter = SearchFilterAdapter(requireContext())

        // SearchCallback indices 0 to 2 belong to the three spinners, and 3 to 6 to the view-model
        // observers below.
        binding.content.projectSpinner.onItemSelectedListener = SpinnerSelectionListener(SearchCallback(this, 0))

        binding.content.creatorSpinner.adapter = SearchFilterAdapter(requireContext())

        binding.content.creatorSpinner.onItemSelectedListener = SpinnerSelectionListener(SearchCallback(this, 1))

        binding.content.typeSpinner.adapter = SearchFilterAdapter(requireContext())

        binding.content.typeSpinner.onItemSelectedListener = SpinnerSelectionListener(SearchCallback(this, 2))

        // The switch is unchecked before its listener is attached, so this reset does not fire the
        // listener.
        binding.content.titlesOnlySwitch.isChecked = false

        binding.content.titlesOnlySwitch.setOnCheckedChangeListener(SearchCheckedChangeListener(this, 0))

        binding.content.resetButton.setOnClickListener(SearchClickHandler(this, 3))
    }

    override fun observeViewModel() {
        viewModel.filteredSearchResults.observe(viewLifecycleOwner, CallbackObserver(0, SearchCallback(this, 3)))

        viewModel.totalRemoteResultCount.observe(viewLifecycleOwner, CallbackObserver(0, SearchCallback(this, 4)))
    }

    override fun observeEvents() {
        viewModel.showToastEvent.observe(viewLifecycleOwner, CallbackObserver(0, SearchCallback(this, 5)))

        viewModel.showErrorEvent.observe(viewLifecycleOwner, CallbackObserver(0, SearchCallback(this, 6)))
    }

    override fun onBeforeNavigation() {
        // The keyboard is dismissed before the base class navigates.
        binding.searchLayout.searchField.dismissKeyboard()
        super.onBeforeNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate is bound to the search_results_nav_host container, which holds the nested
        // results.
        nestedNavDelegate = TurboNestedFragmentDelegate(this, R.id.search_results_nav_host)
    }

    companion object {
        fun selectSpinnerItem(spinner: Spinner, id: Long) {
            // Without a filter adapter the first position is selected
            val index = (spinner.adapter as? SearchFilterAdapter)?.items?.indexOfFirst { it.id == id } ?: 0
            // Calls setSelection only when the position actually changes, so the current entry is
            // not re-selected.
            if (spinner.selectedItemPosition != index) spinner.setSelection(index)
        }
    }
}
