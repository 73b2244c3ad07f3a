/*
 * Hosts the "search" session, starting at "/native/search" resolved through the session config.
 */
package com.evberio.shared.library.origin.feature.search

import com.evberio.shared.library.origin.base.BaseNavHostFragment

class SearchNavHostFragment : BaseNavHostFragment() {
    override val sessionName = "search"

    override val startLocation: String
        get() = sessionConfig.url("/native/search")
}
