/*
 * Passes the current navigator's nav controller D into the collector via ObserverAction;
 * observeStarted reruns this with a new instance through collectWhenStarted at STARTED.
 */
package unnamed

import com.evberio.bc4.library.hotwire.ui.BaseActivity

class NavControllerObserver(
    val activity: BaseActivity,
    val flow: EntryCollector
) {

    suspend fun observe() {
        activity.delegate_2.currentNavigator?.host?.navController?.D?.let { FlowCollectors.collectEach(it, ObserverAction(4, null, flow)) }
    }

    suspend fun observeStarted() {
        HotwireObserver.collectWhenStarted(activity, Lifecycle2.STARTED) { NavControllerObserver(activity, flow).observe() }
    }
}
