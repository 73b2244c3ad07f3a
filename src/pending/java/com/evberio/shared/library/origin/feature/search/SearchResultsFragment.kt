/*
 * A web fragment for search results. It inflates its own layout and sends each navigation either
 * to the nested results host or to the outer search host.
 */
package com.evberio.shared.library.origin.feature.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evberio.bc3.R
import com.evberio.shared.library.origin.feature.web.WebFragment
import core.AppConfig
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import dev.hotwire.turbo.session.TurboSessionNavHostFragment

@TurboNavGraphDestination(uri = "turbo://fragment/web/search/results")
class SearchResultsFragment : WebFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.search_results_fragment, container, false)
    }

    /**
     * Uses the same rule as SearchHistoryFragment, reading the config through AppConfig. The
     * history page and "/search?q" locations, relative or full, stay in the results host, and all
     * others go to search_nav_host.
     */
    override fun navHostForNavigation(newLocation: String): TurboSessionNavHostFragment {
        return if (newLocation == AppConfig.sessionConfig.url("/native/search/history") || newLocation.startsWith("/search?q") ||
            newLocation.startsWith(AppConfig.sessionConfig.url("/search?q")))
            findNavHostFragment(R.id.search_results_nav_host)
        else
            findNavHostFragment(R.id.search_nav_host)
    }
}
