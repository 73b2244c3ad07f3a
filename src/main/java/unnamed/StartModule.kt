@file:JvmName("StartModule")

package unnamed

import android.app.NotificationManager
import android.net.ConnectivityManager
import dev.hotwire.navigation.activities.HotwireActivityDelegate
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.onClose
import org.koin.dsl.module

/**
 * The definitions of MainActivity, StartActivity and their classes. The intent handlers take the
 * activity's objects as parameters; LaunchIntentHandler's navigation context is left out by
 * StartActivity.
 */
@JvmField
val startModule: Module = module {
    single { SessionMonitor(get()) }
    single { StartupTracker() }
    single { LaunchData() }
    single {
        NotificationPermissionRequester(androidContext().getSystemService(NotificationManager::class.java), get())
    }
    single { NetworkStatusMonitor(androidContext().getSystemService(ConnectivityManager::class.java)) }
    single { HotwireSetup(get(), get()) }
    single { DevToolsSettings(androidContext(), get()) }
    single { DependencyModules(getKoin()) }

    // Like NavigationTabStore: one store for the scope it is made in, closed with that scope.
    single { MyStuffTabStore(androidContext(), id, getOrNull() ?: ValueHolder()) } onClose { it?.store?.close() }

    viewModel { MainViewModel(get(), get(), get(), get(), get()) }
    viewModel { StartClearViewModel(get(), get()) }
    viewModel { NotificationPermissionViewModel(get()) }

    factory { params -> LaunchIntentHandler(params.getOrNull(), get(), get()) }
    factory { (router: NavigationRouter) -> RouteIntentHandler(router) }
    factory { (delegate: HotwireActivityDelegate) -> ShareTargetIntentHandler(delegate) }
    factory { (delegate: HotwireActivityDelegate) -> ViewIntentHandler(delegate) }
    factory { (delegate: HotwireActivityDelegate) -> LinkIntentHandler(DeeplinkRouter(get(), delegate)) }
    factory { (context: MainNavigationContext) -> TabIntentHandler(context) }
    factory { DefaultIntentHandler() }
}
