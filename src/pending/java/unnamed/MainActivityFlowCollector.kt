/*
 * Turns values from the activity's view-model flows into navigation, startup readiness changes and
 * error snackbars. observe starts one collector per flow through the given launcher, and
 * collectLinks is started separately. Each collect method reads the event's content and does
 * nothing when it is null. All of them share the activity: tabs or header content marks its
 * startup holder ready, and false session content marks it not ready and redirects to start.
 */
package unnamed

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.evberio.bc4.app.main.MainActivity
import com.evberio.shared.library.origin.R
import dev.hotwire.navigation.navigator.Navigator
import java.util.ArrayList

internal class MainActivityFlowCollector(
    private val activity: MainActivity
) {

    /**
     * When the event carries content, the current navigator routes to the notification_permission
     * path under the API base URL; with no current navigator nothing happens.
     */
    suspend fun collectNotificationPermission(event: ContentEvent<Unit>) {
        val value = event.content()
        if (value != null) {
            activity.navigationController.currentNavigator
                ?.route(activity.api.baseUrl() + "/notification_permission")
        }
    }

    suspend fun collectLinks(launcher: CoroutineLauncher2) {
        launcher.launch(activity.viewModel2.linksState) {
            collectNotificationPermission(it)
        }
    }

    /**
     * Only an explicit false triggers the not-ready mark and the redirect; true or null content
     * leaves startup untouched.
     */
    suspend fun collectStartup(event: ContentEvent<Boolean>) {
        val value = event.content()
        if (value != null && !value) {
            (activity.startupHandler.value as ToolbarStateHolder).markNotReady()
            activity.redirectToStart()
        }
    }

    suspend fun collectTabs(event: ContentEvent<TabsResult>) {
        val vb: TabsResult = event.content() ?: return

        val ga = activity.getNavigationTabManager()
        val xj = CallbackTask(vb, activity, 1)
        val list = ArrayList<Navigator>()
        // Destinations whose host or navigator is missing are skipped, so the list can be shorter
        // than the set of entries.
        for (ca in NavHostDestination.entries()) {
            val h = ga.activity.navigationController.findNavigatorHost(ca.navHostId())
            val navigator = h?.navigator
            if (navigator != null) {
                list.add(navigator)
            }
        }
        // The same holder, list and callback task go to every reset call, so all resets share one
        // result object.
        val cn = ResultHolder()
        for (navigator: Navigator in list) {
            navigator.reset(DispatchCallable(cn, list, xj, 25))
        }

        // Routing is issued right after the resets are started, and readiness is marked only after
        // routing.
        activity.routeToInternalFoyer()
        activity.routeToEnforced2fa()

        (activity.startupHandler.value as ToolbarStateHolder).markReady()
    }

    suspend fun collectHeader(event: ContentEvent<List<Any>>) {
        val value = event.content()
        if (value != null) {
            activity.routeToInternalFoyer()
            activity.routeToEnforced2fa()
            // Before marking ready, a lifecycle task bound to the STARTED state is launched in the
            // activity's lifecycle scope.
            val state = LifecycleState.STARTED
            CoroutineLauncher.launch(
                activity.lifecycleScope,
                null,
                null,
                LifecycleTask(activity, state, activity, null, 1),
                3
            )
            (activity.startupHandler.value as ToolbarStateHolder).markReady()
        }
    }

    suspend fun collectError(event: ContentEvent<Throwable>) {
        val value = event.content()
        if (value != null) {
            val b: FrameLayout = (activity.binding.value as ComposeHolder).container
            // A throwable with a null message falls back to the generic_error string, so the
            // snackbar always has text.
            val defaultMessage: String = value.message
                ?: activity.getString(R.string.generic_error)
            UiHelpers.showSnackbar(b, defaultMessage)
        }
    }

    /**
     * Starts collectors for session, tabs, header, a flow built from auth and tabs state, and
     * errors, in that order.
     */
    suspend fun observe(launcher: CoroutineLauncher2) {
        launcher.launch(activity.viewModel2.sessionState) { collectStartup(it) }
        launcher.launch(activity.viewModel2.tabsEvent) { collectTabs(it) }
        launcher.launch(activity.viewModel2.headerState) { collectHeader(it) }
        // The auth-state flow and the tabs-state flow are joined into one flow whose values go to
        // a handler holding the activity.
        val stateFlow = (activity.authState.value as ScopeHolder).flow
        val dd = FlowTransform(stateFlow, 0)
        val stateFlow2 = (activity.tabsState.value as ResourceDefaults).flow
        val zo = ContentSlotLambda(3, null)
        val flow = InterceptingContinuation(dd, stateFlow2, zo, 2)
        val cVar = DispatchLambda3(27, null, activity)
        launcher.launch(flow, cVar)
        launcher.launch(activity.viewModel2.errorState) { collectError(it) }
    }
}
