// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.tabs

import android.view.MenuItem
import android.view.View
import com.google.android.material.navigation.NavigationBarView
import dev.hotwire.navigation.activities.HotwireActivity
import dev.hotwire.navigation.navigator.NavigatorConfiguration

/**
 * Ties a bottom navigation bar to navigators: the n-th menu item shows the n-th configuration's
 * host container, hides the others and makes its navigator the current one.
 */
class HotwireBottomNavigationController(
    private val activity: HotwireActivity,
    private val view: NavigationBarView,
    private val configurations: List<NavigatorConfiguration>,
) {
    var selectedIndex: Int = 0
        private set

    init {
        view.setOnItemSelectedListener { item ->
            val index = indexOf(item)
            if (index >= 0) select(index)
            index >= 0
        }
    }

    fun select(index: Int) {
        selectedIndex = index
        configurations.forEachIndexed { position, configuration ->
            activity.findViewById<View>(configuration.navigatorHostId)?.visibility =
                if (position == index) View.VISIBLE else View.GONE
        }
        activity.delegate.setCurrentNavigator(configurations[index])
        if (index < view.menu.size()) view.menu.getItem(index).isChecked = true
    }

    private fun indexOf(item: MenuItem): Int = (0 until view.menu.size()).firstOrNull { view.menu.getItem(it) === item } ?: -1
}
