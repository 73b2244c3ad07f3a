/*
 * Hosts the signed-in shell of the app: it builds one Hotwire navigator per NavHostDestination,
 * each starting at a URL built from the environment's base URL. Without a session it hands over to
 * StartActivity, which it checks at creation, on resume, on a new intent and on a sign-out event.
 * onCreate sets things up in order: the session check, the tab manager, the account-switch
 * listener, the intent handlers and then the first intent. View model flows then drive routing:
 * authenticated states re-check enforced 2FA, tab selections run through selectTab, and
 * bottomTabsVisible shows or hides the bottom navigation.
 */
package com.evberio.bc4.app.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.evberio.bc4.app.main.start.StartActivity
import com.evberio.bc4.library.hotwire.ui.BaseActivity
import com.evberio.shared.library.origin.R
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions
import dev.hotwire.navigation.navigator.Navigator
import dev.hotwire.navigation.navigator.NavigatorConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AccountSessionManager
import unnamed.ActivityMainBinding
import unnamed.ContentEvent
import unnamed.DefaultIntentHandler
import unnamed.DevToolsEnableIntentHandler
import unnamed.LaunchIntentHandler
import unnamed.LinkIntentHandler
import unnamed.MainNavigationContext
import unnamed.MainViewModel
import unnamed.MyStuffTab
import unnamed.MyStuffTabStore
import unnamed.NavHostDestination
import unnamed.NavigationTabManager
import unnamed.NetworkStatusMonitor
import unnamed.NotificationPermissionRequester
import unnamed.RouteIntentHandler
import unnamed.SessionMonitor
import unnamed.ShareTargetIntentHandler
import unnamed.StartupTracker
import unnamed.SwitchedAccount
import unnamed.TabIntentHandler
import unnamed.NavigationRouter
import unnamed.ViewIntentHandler
import unnamed.isLargeScreen
import unnamed.launchInBackground
import unnamed.launchRepeatingOnStart

class MainActivity : BaseActivity() {

    val viewModel by viewModel<MainViewModel>()

    private val myStuffTabStore by inject<MyStuffTabStore>()

    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    val containerId: Int = R.id.root

    private val sessionMonitor by inject<SessionMonitor>()

    private val notificationPermissions by inject<NotificationPermissionRequester>()

    private val startupTracker by inject<StartupTracker>()

    /**
     * Added as an observer of this activity's lifecycle near the end of onCreate.
     */
    private val lifecycleObserver by inject<NetworkStatusMonitor>()

    /**
     * Assigned in onCreate only after the session check passes, so when the activity redirects at
     * creation it stays unset and selectTab must not run.
     */
    lateinit var navigationTabManager: NavigationTabManager

    /**
     * Holds the collector that re-checks enforced 2FA on each authenticated emission;
     * redirectToStart and a finishing onPause cancel it.
     */
    private var sessionJob: Job? = null

    // Navigation Tabs ---------------------------------------------------------

    override fun navigatorConfigurations(): List<NavigatorConfiguration> {
        // The when below is exhaustive, so every NavHostDestination entry needs a start location
        // here.
        return NavHostDestination.entries.map { destination ->
            NavigatorConfiguration(
                name = destination.configurationName,
                startLocation = when (destination) {
                    // My Stuff always starts on the first sub tab's URL, for example
                    // base/native/tasks if Tasks is first; routeToSelectedTab later moves it to
                    // the stored sub tab.
                    NavHostDestination.MyStuff -> getTabLocation(MyStuffTab.entries.first())
                    NavHostDestination.Home -> environment.baseUrl()
                    NavHostDestination.Hey -> "${environment.baseUrl()}/native/hey"
                },
                navigatorHostId = destination.navigatorHostId,
            )
        }
    }

    /**
     * Switches the visible tab, clears the pending launch data URI and refreshes the view model.
     */
    suspend fun selectTab(
        navigationTab: NavHostDestination,
    ) {
        // Selecting My Stuff again routes its navigator back to the selected sub tab
        val reselected = navigationTab == NavHostDestination.MyStuff &&
            navigationTabManager.selectedTab.first() == NavHostDestination.MyStuff

        navigationTabManager.select(navigationTab)
        viewModel.launchDataUri = null
        viewModel.refresh()

        if (reselected) {
            routeToSelectedTab()
        }
    }

    /**
     * A missing displays_bottom_tabs property counts as true, so a phone shows tabs (true && true)
     * while a large screen hides them (true && false); with no current location the value is left
     * as it is.
     */
    fun updateBottomTabsVisibility() {
        delegate.currentNavigator?.location?.let {
            val properties = Hotwire.config.pathConfiguration.properties(it)
            val largeScreen = isLargeScreen()
            viewModel.bottomTabsVisible.value =
                (properties["displays_bottom_tabs"] as Boolean? ?: true) && !largeScreen
        }
    }

    /**
     * A null authenticated value gives null here, so nothing routes until a user that fails the
     * two-factor requirement is known.
     */
    fun routeToEnforced2fa() {
        val showEnforced2fa = viewModel.authenticated.value?.let { !it.meetsTwoFactorRequirement }

        when {
            showEnforced2fa == true -> {
                val url = "${environment.baseUrl()}/account/enforced_2fa"
                // The authenticated collector calls this on every emission, so the check keeps it
                // from stacking REPLACE visits to the same page.
                if (delegate.currentNavigator?.currentDestination?.location != url) {
                    delegate.currentNavigator?.route(
                        location = url,
                        options = VisitOptions(
                            action = VisitAction.REPLACE,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Notes lives under /my/ while the other sub tabs live under /native/.
     */
    fun getTabLocation(tab: MyStuffTab) = when (tab) {
        MyStuffTab.Tasks -> "${environment.baseUrl()}/native/tasks"
        MyStuffTab.Events -> "${environment.baseUrl()}/native/events"
        MyStuffTab.Bookmarks -> "${environment.baseUrl()}/native/bookmarks"
        MyStuffTab.Notes -> "${environment.baseUrl()}/my/notes"
    }

    /**
     * Nothing happens for the first sub tab, since the navigator's configured start location
     * already points there.
     */
    suspend fun routeToSelectedTab() {
        val tab = myStuffTabStore.selectedTab.first()
        if (tab != MyStuffTab.entries.first()) {
            // The lookup uses the My Stuff host id rather than the current navigator, so this
            // works while another tab is showing.
            val navigator = delegate.findNavigatorHost(R.id.my_stuff_nav_host)?.navigator
            val url = getTabLocation(tab)
            if (navigator?.currentDestination?.location != url) {
                navigator?.route(
                    location = url,
                    options = VisitOptions(
                        action = VisitAction.REPLACE,
                    ),
                )
            }
        }
    }

    // Session -----------------------------------------------------------------

    fun redirectToStart() {
        // The 2FA collector is stopped first so it cannot route inside an activity that is
        // finishing.
        sessionJob?.cancel()
        sessionJob = null
        startActivity(
            Intent(this, StartActivity::class.java).apply {
                // The launch intent's URI is passed on both as intent data and as the
                // launchDataUri string extra, which is null when there was no data.
                data = intent.data
                putExtra("launchDataUri", intent.dataString)
            },
        )
        // Finishing removes this activity from the back stack, so Back cannot return to the
        // signed-in screens.
        finish()
    }

    // Routing and Deep Link ---------------------------------------------------

    override fun onNavigatorReady(navigator: Navigator) {
        super.onNavigatorReady(navigator = navigator)
        // Each navigator re-evaluates bottom tab visibility after every destination change; the
        // call below covers its first destination.
        navigator.host.navController.addOnDestinationChangedListener { _, _, _ ->
            updateBottomTabsVisibility()
        }

        updateBottomTabsVisibility()
    }

    fun routeToInternalFoyer() {
        // Unlike routeToEnforced2fa there is no current-location check, so each qualifying call
        // issues a new REPLACE visit.
        if ((viewModel.authenticated.value?.twoFactorEnabled == true || viewModel.authenticated.value?.verifiedByEmail == true)) {
            delegate.currentNavigator?.route(
                location = "${environment.baseUrl()}/internal/foyer",
                options = VisitOptions(
                    action = VisitAction.REPLACE,
                ),
            )
        }
    }

    // Lifecycle ---------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Redirect to start without a session
        if (!viewModel.hasSession()) {
            // Startup will not complete here, so the tracker is cancelled; the return skips all
            // remaining setup.
            startupTracker.cancel()
            redirectToStart()
            return
        }

        navigationTabManager = NavigationTabManager(this)
        sessionJob = launchRepeatingOnStart {
            viewModel.authenticated.collect { routeToEnforced2fa() }
        }

        val navigationContext = MainNavigationContext(viewModel, delegate)
        val tabRouter = NavigationRouter(lifecycleScope, navigationTabManager, delegate, environment)
        // A switch of account resets every tab to its start in the new account; once all are reset the
        // current one routes to the switch's destination (a link into that account).
        lifecycleScope.launch {
            get<AccountSessionManager>().getAccountEvents().collect { event ->
                val switched = (event as ContentEvent<*>).content() as? SwitchedAccount ?: return@collect
                val navigators = NavHostDestination.entries.mapNotNull { delegate.findNavigatorHost(it.navigatorHostId)?.navigator }
                // The reset callbacks are counted, and only the last one routes to the
                // destination; with three navigators found, the route happens on the third
                // callback, and a null destinationUrl routes nowhere.
                var reset = 0
                navigators.forEach { navigator ->
                    navigator.reset { if (++reset == navigators.size) switched.destinationUrl?.let { delegate.currentNavigator?.route(it) } }
                }
                // These run as soon as the resets are started, not after they finish.
                routeToInternalFoyer()
                routeToEnforced2fa()
            }
        }
        // The handlers must be in place before handle() below.
        intentHandlers.handlers = listOf(
            DevToolsEnableIntentHandler(get(), lifecycleScope),
            get<LaunchIntentHandler> { parametersOf(navigationContext) },
            get<RouteIntentHandler> { parametersOf(tabRouter) },
            get<ShareTargetIntentHandler> { parametersOf(delegate) },
            get<ViewIntentHandler> { parametersOf(delegate) },
            get<LinkIntentHandler> { parametersOf(delegate) },
            get<TabIntentHandler> { parametersOf(navigationContext) },
            get<DefaultIntentHandler>(),
        )
        // A recreated activity (rotation, theme) keeps its screens; its intent was handled at its first creation.
        if (savedInstanceState == null) intentHandlers.handle(intent)
        // Startup counts as complete once the first intent is handled or skipped.
        startupTracker.complete()

        // The Activity Result API requires registration during onCreate, before the activity
        // reaches STARTED.
        notificationPermissions.pendingRequest = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            viewModel.onNotificationPermissionResult(granted)
        }

        launchInBackground { viewModel.refresh() }
        lifecycleScope.launch {
            navigationTabManager.tabSelections.collect { selectTab(it) }
        }

        lifecycle.addObserver(lifecycleObserver)

        val root = binding.root
        // The root is padded by the system bar insets, and the insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root.rootView) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        lifecycleScope.launch {
            sessionMonitor.signedOut.collect { redirectToStart() }
        }

        // This covers an authenticated value that is already present when setup finishes.
        routeToEnforced2fa()
        // On each start the stored My Stuff sub tab is applied again, since it may have changed
        // while the activity was stopped.
        launchRepeatingOnStart { routeToSelectedTab() }

        // Ask for notifications once while they are disabled
        val permissions = viewModel.notificationPermissions
        // The prompt is shown only on first creation, and only if the permission was never denied
        // and notifications are currently off.
        if (savedInstanceState == null && !permissions.settings.wasNotificationPermissionDenied &&
            !permissions.notificationManager.areNotificationsEnabled()
        ) {
            viewModel.notificationPromptEvent.tryEmit(ContentEvent(Unit))
        }

        lifecycleScope.launch {
            viewModel.bottomTabsVisible.collect { binding.bottomNavigation.isVisible = it }
        }
        lifecycleScope.launch {
            viewModel.notificationPromptEvent.collect { event ->
                // The explanation screen asks for the permission (NotificationPermissionFragment).
                if (event.content() != null) {
                    delegate.currentNavigator?.route("${environment.baseUrl()}/notification_permission")
                }
            }
        }
    }

    /**
     * A running activity handles new intents only while a session exists; otherwise it hands over
     * to StartActivity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (viewModel.hasSession()) {
            intentHandlers.handle(intent)
        } else {
            redirectToStart()
        }
    }

    override fun onPause() {
        super.onPause()
        // The 2FA collector is cancelled only when the activity is really finishing, not on an
        // ordinary pause.
        if (isFinishing) {
            sessionJob?.cancel()
            sessionJob = null
        }
    }

    override fun onResume() {
        super.onResume()

        // Redirect to start without a session
        if (!viewModel.hasSession()) {
            redirectToStart()
            return
        }

        // The launch data URI is cleared on every resume, after the intent handlers have had their
        // resume hook, and the view model is refreshed.
        intentHandlers.onResume()
        viewModel.launchDataUri = null
        viewModel.refresh()

        // routeToInternalFoyer is not suspending, but it runs from lifecycleScope.
        lifecycleScope.launch { routeToInternalFoyer() }
    }
}
