/*
 * Navigation host for the start session, opening at a path resolved through the session config.
 */
package com.evberio.bc4.app.main.start

import com.evberio.shared.library.origin.base.BaseNavHostFragment

class StartNavHostFragment : BaseNavHostFragment() {
    override val sessionName = "start"
    override val startLocation: String
        get() = sessionConfig.resolveUrl("/native/start/clear")
}
