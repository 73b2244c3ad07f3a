// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.activities

import android.view.View
import androidx.annotation.IdRes
import dev.hotwire.navigation.navigator.Navigator
import dev.hotwire.navigation.navigator.NavigatorConfiguration
import dev.hotwire.navigation.navigator.NavigatorHost

/** The navigators of an activity; the current one is the first configuration's until another is set. */
class HotwireActivityDelegate(private val activity: HotwireActivity) {
    private val configurations: List<NavigatorConfiguration> by lazy { activity.navigatorConfigurations() }
    private val navigatorHosts = linkedMapOf<Int, NavigatorHost>()
    private var currentNavigatorHostId: Int? = null

    val currentNavigator: Navigator?
        get() = currentHostId()?.let { navigatorHosts[it] }?.navigator

    fun findNavigatorHost(@IdRes navigatorHostId: Int): NavigatorHost? = navigatorHosts[navigatorHostId]

    /** Makes this configuration's navigator the current one, which also gets the back button. */
    fun setCurrentNavigator(configuration: NavigatorConfiguration) {
        currentNavigatorHostId = configuration.navigatorHostId
        navigatorHosts[configuration.navigatorHostId]?.let { makePrimary(it) }
    }

    /** Every navigator back to a fresh start location. */
    fun resetNavigators() {
        navigatorHosts.values.toList().forEach { it.navigator.reset() }
    }

    /**
     * Unlike the library, where a layout names NavigatorHost as the fragment of its
     * FragmentContainerView, this stub adds a host itself to each configured container view that
     * exists and holds no fragment yet.
     */
    internal fun setupNavigatorHosts() {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved) return
        val transaction = fragmentManager.beginTransaction()
        var added = false
        for (configuration in configurations) {
            val id = configuration.navigatorHostId
            if (fragmentManager.findFragmentById(id) != null || activity.findViewById<View>(id) == null) continue
            val host = NavigatorHost.newInstance(configuration)
            transaction.add(id, host)
            if (id == currentHostId()) transaction.setPrimaryNavigationFragment(host)
            added = true
        }
        if (added) transaction.commitNow()
    }

    internal fun configurationFor(@IdRes navigatorHostId: Int): NavigatorConfiguration? =
        configurations.firstOrNull { it.navigatorHostId == navigatorHostId }

    internal fun registerNavigatorHost(host: NavigatorHost) {
        navigatorHosts[host.navigator.configuration.navigatorHostId] = host
        activity.onNavigatorReady(host.navigator)
    }

    internal fun unregisterNavigatorHost(host: NavigatorHost) {
        val entry = navigatorHosts.entries.firstOrNull { it.value === host } ?: return
        navigatorHosts.remove(entry.key)
    }

    private fun currentHostId(): Int? = currentNavigatorHostId ?: configurations.firstOrNull()?.navigatorHostId

    private fun makePrimary(host: NavigatorHost) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved || !host.isAdded || host.parentFragmentManager !== fragmentManager) return
        fragmentManager.beginTransaction().setPrimaryNavigationFragment(host).commit()
    }
}
