/*
 * Hosts the "search-results" session, whose start location is the search-history page resolved
 * through the session config.
 */
package com.evberio.shared.library.origin.feature.search

import com.evberio.shared.library.origin.base.BaseNavHostFragment

class SearchResultsNavHostFragment : BaseNavHostFragment() {
    override val sessionName = "search-results"

    override val startLocation: String
        get() = sessionConfig.url("/native/search/history")
}
