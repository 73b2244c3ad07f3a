// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.navigator

import androidx.fragment.app.Fragment

/** A navigator inside a fragment: its host goes into the fragment's view with the configuration's id. */
class NestedNavigatorHostDelegate(
    private val fragment: Fragment,
    private val configuration: NavigatorConfiguration,
) {
    val navigatorHost: NavigatorHost
        get() {
            val fragmentManager = fragment.childFragmentManager
            (fragmentManager.findFragmentById(configuration.navigatorHostId) as? NavigatorHost)?.let { return it }
            val host = NavigatorHost.newInstance(configuration)
            fragmentManager.beginTransaction().add(configuration.navigatorHostId, host).commitNow()
            return host
        }

    val navigator: Navigator
        get() = navigatorHost.navigator
}
