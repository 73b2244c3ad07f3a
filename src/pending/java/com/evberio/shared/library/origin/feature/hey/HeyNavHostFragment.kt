/*
 * Hosts the "hey" navigation session; its start location is rebuilt from sessionConfig on each
 * read.
 */
package com.evberio.shared.library.origin.feature.hey

import com.evberio.shared.library.origin.base.BaseNavHostFragment

class HeyNavHostFragment : BaseNavHostFragment() {

    override val sessionName = "hey"
    override val startLocation: String
        get() = sessionConfig.buildUrl("/native/hey")
}
