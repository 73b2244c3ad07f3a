/*
 * Prepares the whole process before any screen opens, inside Application.onCreate. It times
 * onCreate for Sentry's app-start metrics, starts the Koin container and installs the Android
 * logger, then runs pending migrations in version order and applies the saved night mode. After
 * that it initialises crash reporting and reports a logged-out state when there is no session. It
 * then creates the notification channels and configures Hotwire's destinations, route handlers,
 * logging, trust policy and web views. The lazy fields resolve from the Koin container through
 * get, so they can only be read after startKoin has run in onCreate; slow work is launched into
 * coroutine scopes so that onCreate does not wait for it.
 */
package com.evberio.bc4.app.main

import kotlin.LazyThreadSafetyMode
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.SystemClock
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import coil.Coil
import com.evberio.bc4.feature.web.ui.WebFragment
import dev.hotwire.core.bridge.KotlinXJsonConverter
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.config.HotwireConfig
import dev.hotwire.core.logging.HotwireLogLevel
import dev.hotwire.navigation.config.defaultFragmentDestination
import dev.hotwire.navigation.config.registerBridgeComponents
import dev.hotwire.navigation.config.registerFragmentDestinations
import dev.hotwire.navigation.config.registerRouteDecisionHandlers
import io.sentry.android.core.performance.AppStartMetrics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import org.koin.core.logger.Level
import unnamed.AndroidLogger
import unnamed.AppDispatchers
import unnamed.CompatWrapper
import unnamed.AppImageLoaderFactory
import unnamed.AppMigrations
import unnamed.AppNavigationRouteHandler
import unnamed.ApplicationScope
import unnamed.AttachmentRouteDecisionHandler
import unnamed.CrossAccountNavigationRule
import unnamed.DataProcessor
import unnamed.DependencyModules
import unnamed.DownloadRouteDecisionHandler
import unnamed.ExternalBrowserHandler
import unnamed.ExternalRouteDecisionHandler
import unnamed.HotwireConfigurator
import unnamed.HotwireOriginTrustPolicy
import unnamed.HotwireSetup
import unnamed.LogCategory
import unnamed.LogHolder
import unnamed.LogLevel2
import unnamed.LogRecorder
import unnamed.LoginEvent
import unnamed.LoginManager
import unnamed.NotificationChannels
import unnamed.UploadFileManager
import unnamed.appModules
import unnamed.errorInfo
import unnamed.logTag

class MainApplication : Application(), KoinComponent {
    /**
     * SYNCHRONIZED makes the Koin lookup run once, even when the main thread and a background
     * coroutine read the field for the first time together.
     */
    val loginManager: Lazy<LoginManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LoginManager>() }
    val notificationChannels: Lazy<NotificationChannels> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<NotificationChannels>() }
    val crashReportingInitializer: Lazy<DataProcessor> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DataProcessor>() }
    val migrations: Lazy<AppMigrations> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppMigrations>() }
    val dependencyModules: Lazy<DependencyModules> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DependencyModules>() }
    val logRecorder: Lazy<LogRecorder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LogRecorder>() }
    val hotwireSetup: Lazy<HotwireSetup> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<HotwireSetup>() }
    val hotwireConfigurator: Lazy<HotwireConfigurator> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<HotwireConfigurator>() }
    val uploadFileManager: Lazy<UploadFileManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UploadFileManager>() }
    val appScope: Lazy<ApplicationScope> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ApplicationScope>() }
    val dispatchers: Lazy<AppDispatchers> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppDispatchers>() }

    override fun onCreate() {
        // App start timing for Sentry: mark the start of Application.onCreate
        val startUptimeMillis = SystemClock.uptimeMillis()
        val startMetrics = AppStartMetrics.getInstance()
        val onCreateSpan = startMetrics.applicationOnCreateTimeSpan
        // Only the first start is kept. If the span already has a start time, this uptime and the
        // callback registration are both skipped.
        if (onCreateSpan.hasNotStarted()) {
            onCreateSpan.setStartedAt(startUptimeMillis)
            startMetrics.registerLifecycleCallbacks(this)
        }
        // super.onCreate runs after the start is stamped, so its own time falls inside the
        // measured span.
        super.onCreate()

        val appDeclaration: KoinApplication.() -> Unit = {
            // Messages below INFO do not reach the logger. The Context is bound before the
            // properties are read, and the application modules load last.
            androidLogger(Level.INFO)
            androidContext(this@MainApplication)
            androidFileProperties()
            modules(appModules)
        }
        // startKoin locks GlobalContext, which makes check-and-set atomic. A second start in the
        // same process throws KoinApplicationAlreadyStartedException instead of replacing the
        // container. Eager instances are created only after the declaration has supplied the
        // context and appModules.
        GlobalContext.startKoin(appDeclaration)

        // Install the Android logger once
        val recorder = logRecorder.value
        // The check and the assignment happen under one lock on LogHolder, so a logger that is
        // already an AndroidLogger stays in place. The debuggable flag is true when the
        // FLAG_DEBUGGABLE bit is set in applicationInfo.flags.
        synchronized(LogHolder) {
            if (LogHolder.logger !is AndroidLogger) {
                LogHolder.logger =
                    AndroidLogger(recorder, (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            }
        }

        // Upload pruning and module preloading run as separate coroutines in the application
        // scope, and onCreate does not wait for either of them.
        appScope.value.scope.launch {
            uploadFileManager.value.pruneStaleUploads()
        }

        appScope.value.scope.launch {
            dependencyModules.value.preload()
        }

        // Run pending migrations in version order; each one is recorded as done whatever its outcome
        val migrator = migrations.value
        val lastVersion = migrator.preferences.lastMigrationVersion
        // Only versions strictly above the stored one are pending. For example, with a stored 3
        // and migrations 2, 4 and 5, the loop runs 4 and then 5, and it stores 5 at the end.
        val pending = migrator.allMigrations.filter { lastVersion < it.version }
        for (migration in pending.sortedWith(compareBy { it.version })) {
            try {
                // A migration whose preconditions fail is only logged. Its version is still
                // stored, so a later start will not offer it again.
                if (!migration.canRun()) {
                    val logger = LogHolder.logger
                    if (logger.isLoggable()) {
                        logger.log(
                            LogLevel2.I,
                            logTag(migration),
                            "App migration NOT run (preconditions unfulfilled): [${migration.version}] ${migration.description}",
                            null,
                        )
                    }
                } else {
                    try {
                        migration.migrate()
                        val logger = LogHolder.logger
                        if (logger.isLoggable()) {
                            logger.log(
                                LogLevel2.I,
                                logTag(migration),
                                "App migration performed successfully: [${migration.version}] ${migration.description}",
                                null,
                            )
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown rather than logged as a failure. The finally
                        // block still stores this version, and the loop stops, so later pending
                        // migrations do not run in this pass.
                        throw e
                    } catch (e: Throwable) {
                        val logger = LogHolder.logger
                        if (logger.isLoggable()) {
                            val tag = logTag(migration)
                            // errorInfo turns the text and the throwable into the message and
                            // error pair that the logger takes.
                            val (message, error) = errorInfo(
                                "App migration failed to complete: [${migration.version}] ${migration.description}",
                                e,
                            )
                            logger.log(LogLevel2.E, tag, message, error)
                        }
                    }
                }
            } finally {
                // The stored version moves forward after every attempted migration, converted with
                // toInt() for the preference.
                migrator.preferences.lastMigrationVersion = migration.version.toInt()
            }
        }

        // The theme picked in the settings holds from the start: its id is its AppCompat night mode.
        AppCompatDelegate.setDefaultNightMode(migrator.preferences.theme.id)

        crashReportingInitializer.value.init()

        val session = loginManager.value
        // An event is posted only when there is no session, so observers of loginEvents learn
        // about the logged-out state at startup. Nothing is posted for a logged-in user.
        if (!session.getLoginState().isLoggedIn()) {
            session.loginEvents.post(LoginEvent(false))
        }

        val channels = notificationChannels.value
        for (channel in listOf(
            channels.defaultChannel,
            channels.messagesChannel,
            channels.remindersChannel,
            channels.updatesChannel,
        )) {
            // Android treats the creation of a channel that already exists with the same values as
            // a no-op, so running this on every start does no harm.
            channels.notificationManager.createNotificationChannel(channel)
        }

        // Register destinations, bridge components and route decisions, and configure Hotwire
        val configurator = hotwireConfigurator.value
        // WebFragment handles any location that no registered fragment destination claims.
        Hotwire.defaultFragmentDestination = WebFragment::class
        val registrations = configurator.registrations
        // The registration arrays are spread into the vararg calls.
        Hotwire.registerFragmentDestinations(*registrations.fragmentDestinations)
        Hotwire.registerBridgeComponents(*registrations.bridgeComponents)
        val urls = configurator.appUrls
        val hosts = configurator.hosts
        // Order matters, because the first handler that matches a location decides its route. The
        // browser handler therefore comes first: it takes the app pages that are to open in the browser;
        // then the rule for app pages of another account, before app navigation takes every app page.
        Hotwire.registerRouteDecisionHandlers(
            ExternalBrowserHandler(urls, hosts),
            CrossAccountNavigationRule(urls, configurator.accounts, hosts),
            AppNavigationRouteHandler(urls, hosts),
            AttachmentRouteDecisionHandler(urls, hosts, get()),
            DownloadRouteDecisionHandler(urls, hosts),
            ExternalRouteDecisionHandler(urls, hosts),
        )
        val config: HotwireConfig = Hotwire.config
        // Hotwire's logger is wrapped and limited to errors.
        val hotwireLogger = CompatWrapper()
        hotwireLogger.logLevel = HotwireLogLevel.ERROR
        config.logger = hotwireLogger
        // The origin trust policy uses the same hosts as the route handlers above.
        Hotwire.config.originTrustPolicy = HotwireOriginTrustPolicy(hosts)
        Hotwire.config.jsonConverter = KotlinXJsonConverter()
        Hotwire.config.applicationUserAgentPrefix = configurator.buildInfo.userAgent
        // Each observer has its own coroutine, so neither one waits for the other to finish.
        configurator.scope.launch {
            configurator.observeAccounts()
        }
        configurator.scope.launch {
            configurator.observeSettings()
        }
        // Every web view that Hotwire creates comes from the configurator, with the context
        // Hotwire passes in.
        Hotwire.config.makeCustomWebView = { context -> configurator.createWebView(context) }

        // The process lifecycle sends onStart when the app comes to the foreground, including the
        // first start, so onForeground runs each time.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                hotwireSetup.value.onForeground()
            }
        })

        val imageLoaderFactory = AppImageLoaderFactory(this)
        // Coil clears its loader with the factory swap, so a loader built from an earlier
        // factory is not reused.
        Coil.setImageLoader(imageLoaderFactory)

        // Background sync runs on the IO dispatcher, not on the main thread.
        appScope.value.scope.launch(dispatchers.value.io) {
            hotwireSetup.value.syncInBackground()
        }

        LogHolder.logger.log(LogLevel2.V, "Init", LogCategory.Default, "Application initialized", null)

        // App start timing for Sentry: mark the end of Application.onCreate
        val endUptimeMillis = SystemClock.uptimeMillis()
        val endSpan = AppStartMetrics.getInstance().applicationOnCreateTimeSpan
        // The stop time is kept only once. The description becomes the class name plus
        // ".onCreate", for example com.evberio.bc4.app.main.MainApplication.onCreate.
        if (endSpan.hasNotStopped()) {
            endSpan.description = MainApplication::class.java.name + ".onCreate"
            endSpan.setStoppedAt(endUptimeMillis)
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
