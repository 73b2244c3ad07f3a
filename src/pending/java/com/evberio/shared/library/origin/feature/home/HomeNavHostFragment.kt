/*
 * Hosts the "home" navigation session, starting at the home URL taken from the session config.
 */
package com.evberio.shared.library.origin.feature.home

import com.evberio.shared.library.origin.base.BaseNavHostFragment

class HomeNavHostFragment : BaseNavHostFragment() {
    override val sessionName = "home"

    override val startLocation: String
        get() = getSessionConfig().homeUrl()
}
