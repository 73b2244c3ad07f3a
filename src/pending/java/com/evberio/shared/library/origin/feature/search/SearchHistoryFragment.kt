/*
 * Lists search-history suggestions in a recycler view. A PagingScrollListener calls back into the
 * fragment as the list scrolls, and the view model's suggestions are observed for the view's
 * lifecycle. It also decides whether a navigation goes to the nested results host or the outer
 * search host.
 */
package com.evberio.shared.library.origin.feature.search

import kotlin.LazyThreadSafetyMode
import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.SearchHistoryFragmentBinding
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import dev.hotwire.turbo.session.TurboSessionNavHostFragment
import lists.setup
import org.koin.androidx.viewmodel.ext.android.getViewModel
import scrolling.PagingScrollListener
import searchui.CallbackObserver
import searchui.SearchHistoryAdapter
import searchui.SearchHistoryCallback
import searchui.SearchHistoryListener
import searchui.SearchHistoryViewModel
import ui.viewBinding

@TurboNavGraphDestination(uri = "turbo://fragment/search/history")
class SearchHistoryFragment : BaseLegacyFragment(), SearchHistoryListener {
    override val layoutId get() = R.layout.search_history_fragment

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<SearchHistoryViewModel>() }
    private val binding by viewBinding(SearchHistoryFragmentBinding::bind)

    override fun setupViews() {
        val adapter = SearchHistoryAdapter(this,this)

        binding.recyclerView.setup(adapter)

        // The scroll listener uses SearchHistoryCallback index 0, and the suggestions observer
        // uses index 1.
        binding.recyclerView.addOnScrollListener(PagingScrollListener(this, SearchHistoryCallback(this, 0)))

    }

    override fun observeEvents() {
        viewModel.suggestions.observe(viewLifecycleOwner, CallbackObserver(1, SearchHistoryCallback(this, 1)))
    }

    override fun navHostForNavigation(newLocation: String): TurboSessionNavHostFragment {
        // The history start URL, or a path or full URL starting with "/search?q", goes to the results host.
        // Everything else goes to the outer search host.
        return if (newLocation == sessionConfig.url("/native/search/history") || newLocation.startsWith("/search?q") ||
            newLocation.startsWith(sessionConfig.url("/search?q")))
            // For example, "/search?q=budget" lands here, while "/projects/1" falls through to the
            // outer host.
            findNavHostFragment(R.id.search_results_nav_host)
        else
            findNavHostFragment(R.id.search_nav_host)
    }
}
