// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.destinations

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import dev.hotwire.core.bridge.BridgeDestination
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.turbo.config.PathConfigurationProperties
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions
import dev.hotwire.core.turbo.visit.VisitProposal
import dev.hotwire.navigation.navigator.ARG_LOCATION
import dev.hotwire.navigation.navigator.ARG_VISIT_ACTION
import dev.hotwire.navigation.navigator.Navigator
import dev.hotwire.navigation.routing.Router
import dev.hotwire.navigation.util.findFirstViewOf
import dev.hotwire.navigation.util.findNavigatorHost

/** A screen a navigator shows for a location; the navigator passes the location in its arguments. */
interface HotwireDestination : BridgeDestination {
    val fragment: Fragment

    val navigator: Navigator
        get() = checkNotNull(fragment.findNavigatorHost()) { "$fragment is not inside a NavigatorHost" }.navigator

    val location: String
        get() = checkNotNull(fragment.arguments?.getString(ARG_LOCATION)) { "$fragment has no location argument" }

    val visitOptions: VisitOptions
        get() = VisitOptions(
            fragment.arguments?.getString(ARG_VISIT_ACTION)?.let { VisitAction.valueOf(it) } ?: VisitAction.ADVANCE,
        )

    val pathProperties: PathConfigurationProperties
        get() = Hotwire.config.pathConfiguration.properties(location)

    /** The path property context is "modal". */
    val isModal: Boolean
        get() = pathProperties["context"] == "modal"

    /** The toolbar that gets the back (or close) button; by default the first Toolbar in the view. */
    fun toolbarForNavigation(): Toolbar? = fragment.view?.findFirstViewOf(Toolbar::class.java)

    /** Called before the navigator leaves or covers this destination. */
    fun onBeforeNavigation() {}

    fun refresh(displayProgress: Boolean = true) {}

    /** The launcher for an activity result the library asks for, e.g. the web file chooser. */
    fun activityResultLauncher(requestCode: Int): ActivityResultLauncher<Intent>? = null

    /** A decision here takes precedence over the route decision handlers; null leaves it to them. */
    fun customRouteDecision(proposal: VisitProposal): Router.Decision? = null
}
