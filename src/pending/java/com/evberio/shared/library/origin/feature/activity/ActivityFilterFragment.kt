/*
 * Web screen for the activity filter, nested inside the activity screen. Locations whose path
 * properties resolve to this screen's URI stay in the filter's own nav host, and all others go to
 * the outer activity nav host. While the web view is attached, it is marked selected whenever it
 * is scrolled below the top.
 */
package com.evberio.shared.library.origin.feature.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evberio.bc3.R
import com.evberio.shared.library.origin.feature.web.WebFragment
import dev.hotwire.turbo.config.uri
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import dev.hotwire.turbo.session.TurboSessionNavHostFragment
import dev.hotwire.turbo.views.TurboWebView
import navigation.pathPropertiesFor

@TurboNavGraphDestination(uri = "turbo://fragment/activity/filter")
class ActivityFilterFragment : WebFragment() {

    override fun navHostForNavigation(newLocation: String): TurboSessionNavHostFragment {
        // When no path properties are found for the location, the comparison is false and
        // navigation goes to the outer activity host.
        return if (pathPropertiesFor(this, newLocation)?.uri == pathProperties.uri) {
            findNavHostFragment(R.id.activity_filter_nav_host)
        } else {
            findNavHostFragment(R.id.activity_nav_host)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.activity_filter_fragment,
            container,
            false
        )
    }

    override fun onWebViewAttached(webView: TurboWebView) {
        super.onWebViewAttached(webView)
        // scrollY of 0 means the top of the page, so the selected state is on only while the
        // content is scrolled down.
        webView.setOnScrollChangeListener { view, _, scrollY, _, _ ->
            view.isSelected = scrollY > 0
        }
    }

    override fun onWebViewDetached(webView: TurboWebView) {
        super.onWebViewDetached(webView)
        // Removes the listener set on attach so a detached web view no longer changes its selected
        // state.
        webView.setOnScrollChangeListener(null)
    }
}
