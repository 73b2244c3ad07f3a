// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.navigator

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import dev.hotwire.navigation.activities.HotwireActivity
import dev.hotwire.navigation.destinations.HotwireDestination

/**
 * The fragment in a navigator's container view; its NavController holds the navigator's back
 * stack. Its configuration comes from its arguments, or from the activity by its container id.
 */
open class NavigatorHost : NavHostFragment() {
    lateinit var navigator: Navigator
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity() as HotwireActivity
        val configuration = arguments?.toNavigatorConfiguration()
            ?: checkNotNull(activity.delegate.configurationFor(id)) { "No NavigatorConfiguration for navigatorHostId $id" }
        navigator = Navigator(this, configuration, activity)
        navController.setGraph(navigator.createGraph(), navigator.startArguments())
        activity.delegate.registerNavigatorHost(this)
    }

    override fun onDestroy() {
        (activity as? HotwireActivity)?.delegate?.unregisterNavigatorHost(this)
        super.onDestroy()
    }

    /** The top destination: the last one added that is not being removed (a sheet over a screen). */
    internal fun currentDestination(): HotwireDestination? {
        if (!isAdded) return null
        return childFragmentManager.fragments.lastOrNull { it is HotwireDestination && !it.isRemoving } as HotwireDestination?
    }

    companion object {
        internal fun newInstance(configuration: NavigatorConfiguration): NavigatorHost =
            NavigatorHost().apply { arguments = configuration.toBundle() }
    }
}
