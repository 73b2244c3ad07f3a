package unnamed

import android.view.View
import com.evberio.bc4.app.main.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get

/**
 * The bottom tabs of MainActivity: the n-th item of the bottom navigation is the n-th
 * NavHostDestination. Selecting a tab shows its navigator host, hides the others, makes its
 * navigator the current one and stores the choice; the stored tab is shown again at start.
 */
class NavigationTabManager(val activity: MainActivity) {
    private val tabStore: NavigationTabStore = activity.get()

    private val selections = MutableSharedFlow<NavHostDestination>(extraBufferCapacity = 1)

    /** The tabs the user taps, a tab tapped again included. */
    val tabSelections: Flow<NavHostDestination> = selections

    /** The stored tab. */
    val selectedTab: Flow<NavHostDestination> = tabStore.tabState

    init {
        val bottomNavigation = activity.binding.bottomNavigation
        bottomNavigation.setOnItemSelectedListener { item ->
            val index = (0 until bottomNavigation.menu.size()).indexOfFirst { bottomNavigation.menu.getItem(it) === item }
            val tab = NavHostDestination.entries.getOrNull(index)
            if (tab != null) selections.tryEmit(tab)
            tab != null
        }
        bottomNavigation.setOnItemReselectedListener { item ->
            val index = (0 until bottomNavigation.menu.size()).indexOfFirst { bottomNavigation.menu.getItem(it) === item }
            NavHostDestination.entries.getOrNull(index)?.let { selections.tryEmit(it) }
        }
        // The stored tab is shown before a launch intent is handled: onResume routes its link in the
        // current tab.
        show(runBlocking { selectedTab.first() })
    }

    suspend fun select(tab: NavHostDestination) {
        show(tab)
        tabStore.saveTab(tab)
    }

    /** NavigationRouter's step before it routes a location in the tab's navigator. */
    suspend fun prepare(destination: NavHostDestination) {
        select(destination)
    }

    private fun show(tab: NavHostDestination) {
        for (entry in NavHostDestination.entries) {
            activity.findViewById<View>(entry.navigatorHostId)?.visibility =
                if (entry == tab) View.VISIBLE else View.GONE
        }
        activity.navigatorConfigurations().firstOrNull { it.navigatorHostId == tab.navigatorHostId }?.let {
            activity.delegate.setCurrentNavigator(it)
        }
        val menu = activity.binding.bottomNavigation.menu
        if (tab.ordinal < menu.size()) menu.getItem(tab.ordinal).isChecked = true
    }
}
