/*
 * Runs the web session named activity-filter, starting at the progress reports path resolved
 * through the session config.
 */
package com.evberio.shared.library.origin.feature.activity

import com.evberio.shared.library.origin.base.BaseNavHostFragment

class ActivityFilterNavHostFragment : BaseNavHostFragment() {
    override val sessionName: String
        get() = "activity-filter"
    override val startLocation: String
        get() = sessionConfig.urlFor("/reports/progress")
}
