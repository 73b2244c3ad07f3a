package unnamed

import standin.KeyStoreStandIn
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import standin.WebServiceStandIn

/**
 * The sign-in core as AppModules (src/pending) defines it, for tests: settings and session stores, client values,
 * the stage resolver, the launchpad and account HTTP clients with the AuthInterceptor and the trusted-origin
 * interceptor, and the sign-in service. [startSignInCore] starts it with the app's stage set to [server].
 */
private val signInModule = module {
    single { programJson }
    single { ApplicationScope() }
    single { AppBuildConfig("com.example.app", 489, "5.4.0", "release", 35, "Maker", "Phone", "2025-01-01") }
    single { SettingsStore(androidApplication()) }
    single { AppPreferences(androidContext()) }
    single { SecureStore() }
    single { OAuthCredentials() }
    single { AccountSessionManager() }
    single<AssetResolver> { StageAssetResolver(get()) }
    single { UrlBuilder(get(), get()) }
    single { LoginManager(get(), get()) }
    factory { KoinServiceLocator() }
    factory { CookieManagerHolder() }
    factory { TwoFactorErrorHandler() }
    single { NotificationSettingsHelper(androidApplication(), get()) }
    factory<ReviewManager> { ReviewManagerFactory.create(androidContext()) }
    factory { ReviewRequester(get(), get(), get(), get()) }
    single { DevToolsSettings(androidContext(), get()) }
    single { OkHttpClient() }
    single { AuthInterceptor() }
    single(launchpadHttpClientQualifier) {
        createApiService(get<AccountSessionManager>().baseUrl.baseUrl, get(), get(), get<AuthInterceptor>(), null,
            RequestInterceptor(get<AssetResolver>(), 2))
    }
    scope(accountQualifier) {
        scoped { Cache(File(androidContext().cacheDir, "http_cache_$id"), 262144000L) }
        scoped(currentAccountHttpClientQualifier) {
            createApiService(get<UrlBuilder>().toAbsoluteUrl("/$id/"), get(), get(), get<AuthInterceptor>(), get(),
                RequestInterceptor(get<AssetResolver>(), 2))
        }
    }
    single { AuthRemoteService(get(launchpadHttpClientQualifier)) }
    factory { ModuleBinding(get(), get(), get()) }
}

/** Starts Koin with the sign-in core and points the app's stage setting (DeviceLocal) at [server], with [assetHosts]. */
internal fun startSignInCore(server: WebServiceStandIn, assetHosts: Set<String> = emptySet()): Koin {
    KeyStoreStandIn.install()
    val koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext<Application>())
        modules(signInModule)
    }.koin
    runBlocking { koin.get<DevToolsSettings>().setStage(DeviceLocal(49, server.url, null, null, null, server.url, assetHosts)) }
    return koin
}

/** Runs the main looper until [done] holds (view-model work resumes there after the network). */
internal fun awaitMain(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < until) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
