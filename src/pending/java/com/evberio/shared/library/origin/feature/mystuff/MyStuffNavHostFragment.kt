/*
 * Hosts the "myStuff" navigation session, starting at "/native/my-stuff" resolved through the
 * session config.
 */
package com.evberio.shared.library.origin.feature.mystuff

import com.evberio.shared.library.origin.base.BaseNavHostFragment

class MyStuffNavHostFragment : BaseNavHostFragment() {
    override val sessionName = "myStuff"

    override val startLocation: String
        get() = sessionConfig.url("/native/my-stuff")
}
