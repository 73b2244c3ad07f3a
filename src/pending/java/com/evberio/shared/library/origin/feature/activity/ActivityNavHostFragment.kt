/*
 * Runs the web session named activity, starting at the native activity path resolved through the
 * session config.
 */
package com.evberio.shared.library.origin.feature.activity

import com.evberio.shared.library.origin.base.BaseNavHostFragment

class ActivityNavHostFragment : BaseNavHostFragment() {
    override val sessionName: String
        get() = "activity"
    override val startLocation: String
        get() = sessionConfig.urlFor("/native/activity")
}
