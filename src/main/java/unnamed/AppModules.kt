/*
 * Builds the app's Koin dependency graph from seven private modules, which appModules lists
 * together with startModule. Root singletons such as Json, the base OkHttp client and the session
 * manager are created once, on first request. The login-time Ktor clients are built from that
 * client and that Json, each with its own base URL and interceptors. The account module declares
 * one scope per account, whose id selects the cache directory and URL prefix, and root factories
 * reach the current account's scoped instances through the session manager. View models take their
 * arguments from all of these.
 */
@file:JvmName("AppModules")

package unnamed

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.room.Room
import com.evberio.bc4.app.main.MainActivity
import com.evberio.shared.library.logging.data.PublicLogDatabase
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dev.hotwire.core.turbo.webview.WebViewInfo
import io.ktor.client.HttpClient
import java.io.File
import java.time.Clock
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.dsl.onClose

/** The instance of the signed-in (current) account's scope, for definitions made at the root. */
private inline fun <reified T : Any> Scope.fromCurrentAccount(): T =
    get<AccountSessionManager>().currentAccount.get()

/** The app-wide singletons: settings, session, build and device info, logging. */
private val coreModule = module {
    // Every Ktor client in this file decodes with this one instance. Unknown keys are skipped, and
    // coerceInputValues makes a null or unknown enum value fall back to the property's default
    // where one exists.
    single {
        Json {
            isLenient = true
            ignoreUnknownKeys = true
            coerceInputValues = true
            // Defaults are written out, but with explicitNulls off, null properties are left out
            // of encoded bodies and absent nullable fields decode as null.
            encodeDefaults = true
            explicitNulls = false
            allowSpecialFloatingPointValues = true
            allowStructuredMapKeys = true
        }
    }
    single<Clock> { Clock.systemDefaultZone() }
    single { AppDispatchers() }
    single { ApplicationScope() }
    // The version code, version name and build type are literals; the device facts come from
    // android.os.Build when this single is first resolved.
    single {
        AppBuildConfig(
            androidContext().packageName, 489, "5.4.0", "release", Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL,
            Build.VERSION.SECURITY_PATCH,
        )
    }
    single { MainActivityProvider(MainActivity::class) }
    single { SettingsStore(androidApplication()) }
    single { AppPreferences(androidContext()) }
    single { SecureStore() }
    single { OAuthCredentials() }
    single { AccountSessionManager() }
    // Each RequestInterceptor below reads its origins from this one StageAssetResolver.
    single<AssetResolver> { StageAssetResolver(get()) }
    single { UrlBuilder(get(), get()) }
    single { LoginManager(get(), get(), get()) }
    single { AccountSyncer(get(), get(), get()) }
    // A factory builds a new instance on every resolution, while a single is created once, on
    // first request.
    factory { KoinServiceLocator() }
    factory { CookieManagerHolder() }
    factory { TwoFactorErrorHandler() }
    single { NotificationSettingsHelper(androidApplication(), get()) }
    single { androidContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    single { BadgeState() }
    single { NotificationDisplayer(androidContext(), get(), get()) }
    single { MarkAsReadManager() }
    single { NotificationChannels(androidContext()) }
    factory<ReviewManager> { ReviewManagerFactory.create(androidContext()) }
    factory { ReviewRequester(get(), get(), get(), get()) }
    factory { GlanceWidgetUpdater(get(), WidgetSource(), get()) }
    factory { CalendarRepository(get(), get()) }
    factory { WebViewInfo(androidContext()) }
    factory { AppUpdateChecker(get(), get(), get()) }
    // A migration runs only if it is in this list.
    single { AppMigrations(get(), listOf(DeleteUnusedChannelsTask())) }
    factory { SentryInitializer() }
    // Both are given the ApplicationScope's coroutine scope rather than one tied to a screen.
    single { DataProcessor(androidApplication(), get(), get<ApplicationScope>().scope) }
    single { HotwireConfigurator(androidContext(), get<ApplicationScope>().scope, get(), get(), get(), get(), get()) }
    single { NavigationTabStore(androidApplication(), id, ValueHolder()) }
    // onClose runs when Koin drops the instance, for example when the container stops or the
    // module is unloaded. Its argument may be null, hence the safe calls.
    single { MainMenuToggles(androidApplication(), id, ValueHolder()) } onClose { it?.prefs?.close() }
    single { PingStorage(androidApplication(), id, ValueHolder()) } onClose { it?.store?.close() }
    single { TodoListPrefs(androidApplication(), id, ValueHolder()) } onClose { it?.prefs?.close() }
    factory { ShortcutPublisher(androidContext(), get(), get()) }
    // When a schema change has no migration, Room rebuilds the database instead of failing, so the
    // stored logs are lost then.
    single {
        Room.databaseBuilder(androidContext(), PublicLogDatabase::class.java, "log_database")
            .fallbackToDestructiveMigration(false)
            .build()
    }
    single { LogRecorder(get(), get(), get()) }
}

/** The HTTP stack: the shared OkHttp client, the image loader's client and the servers' Ktor clients. */
private val networkModule = module {
    // Every other HTTP client here reuses this one, either through newBuilder or as Ktor's
    // preconfigured engine, so they all share its connection pool.
    single {
        OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
    }
    // The interceptors run in the order added: argument 1, then 0. OpenFilesViewModel in webModule
    // also receives this client.
    single(imageLoaderHttpClientQualifier) {
        get<OkHttpClient>().newBuilder()
            .addInterceptor(AuthHeaderInterceptor(1))
            .addInterceptor(AuthHeaderInterceptor(0))
            .build()
    }
    single { AuthInterceptor() }
    // Each login-time client is built once, on first use, with the base URL the session manager
    // holds at that moment, so a later change of that URL does not reach it. None of them is given
    // a cache.
    single(invitationsHttpClientQualifier) {
        createApiService(
            get<AccountSessionManager>().baseUrl.url, get(), get(), get<AuthInterceptor>(), null,
            RequestInterceptor(get<AssetResolver>(), 2),
        )
    }
    // No auth interceptor, so this client's requests carry no bearer token.
    single(newCustomerSignupHttpClientQualifier) {
        createApiService(
            get<AccountSessionManager>().baseUrl.url, get(), get(), null, null, RequestInterceptor(get<AssetResolver>(), 2),
        )
    }
    single(existingCustomerSignupHttpClientQualifier) {
        createApiService(
            get<AccountSessionManager>().baseUrl.url, get(), get(), get<AuthInterceptor>(), null,
            RequestInterceptor(get<AssetResolver>(), 2),
        )
    }
    // Uses baseUrl.baseUrl where the others use baseUrl.url. AuthRemoteService is built on it.
    single(launchpadHttpClientQualifier) {
        createApiService(
            get<AccountSessionManager>().baseUrl.baseUrl, get(), get(), get<AuthInterceptor>(), null,
            RequestInterceptor(get<AssetResolver>(), 2),
        )
    }
}

/**
 * One signed-in account (scope id = the account id): its HTTP client under "/<id>/" with its own
 * cache, its API clients and stores. The root definitions below hand out the current account's.
 */
private val accountModule = module {
    // Each scope is created with the account id as its scope id, and id below is that value.
    scope(accountQualifier) {
        // 262144000 bytes is 250 × 1024 × 1024, i.e. 250 MiB, in a cache directory named after the
        // account.
        scoped { Cache(File(androidContext().cacheDir, "http_cache_$id"), 262144000L) }
        // The unqualified get() for the Cache resolves to this scope's cache, and the base URL
        // ends in "/<id>/", so request paths are relative to that account.
        scoped(currentAccountHttpClientQualifier) {
            createApiService(
                get<UrlBuilder>().toAbsoluteUrl("/$id/"), get(), get(), get<AuthInterceptor>(), get(),
                RequestInterceptor(get<AssetResolver>(), 2),
            )
        }
        // The account's HttpClient is declared only under its qualifier, so each consumer must
        // name the qualifier to receive it.
        scoped { BasecampSdk(get<UrlBuilder>().toAbsoluteUrl("/$id/"), get(currentAccountHttpClientQualifier)) }
        scoped { OriginApiClient(get<HttpClient>(currentAccountHttpClientQualifier)) }
        scoped { AttachmentRepository(get(currentAccountHttpClientQualifier)) }
        scoped { SearchClient(get(currentAccountHttpClientQualifier)) }
        scoped { CardTableRepository(get(currentAccountHttpClientQualifier)) }
        scoped { TodoApi(get(currentAccountHttpClientQualifier)) }
        scoped { CookieHolder(androidContext(), id) }
        scoped { DevicePreferences(androidContext(), id) }
        // These get the scope itself, so they can resolve the account's own definitions.
        factory { PushRegistrar(this) }
        factory { AccountDataStore(this) }
    }
    // Each get goes through fromCurrentAccount again, so after an account switch the next
    // resolution returns the new account's instance. An instance already held stays bound to the
    // old account.
    factory { fromCurrentAccount<BasecampSdk>() }
    factory { fromCurrentAccount<OriginApiClient>() }
    factory { fromCurrentAccount<AttachmentRepository>() }
    factory { fromCurrentAccount<SearchClient>() }
    factory { fromCurrentAccount<CardTableRepository>() }
    factory { TodoRepository() }
    factory { fromCurrentAccount<TodoApi>() }
    factory { fromCurrentAccount<PushRegistrar>() }
}

/** Sign-in, sign-up and the account screens. */
private val loginModule = module {
    // These singles keep the login-time client and base URL they were built with.
    single { InvitationClient(get(invitationsHttpClientQualifier)) }
    single { AuthRemoteService(get(launchpadHttpClientQualifier)) }
    single { SignupApi(get(existingCustomerSignupHttpClientQualifier)) }
    factory { InvitationRepository(get(), get()) }
    factory { InvitationEmitter(get()) }
    factory { ModuleBinding(get(), get(), get()) }
    factory { BoundModuleInfo(get(), get(), get()) }
    factory { AccountAuthorizer(get(), get(), get(), get()) }
    // Each ViewModelStoreOwner gets its own instance, kept across configuration changes.
    viewModel { AppConfigViewModel(get()) }
    viewModel { StrategyViewModel(get()) }
    viewModel { LoginPasswordViewModel(get()) }
    viewModel { GoogleIdCredentialViewModel(get()) }
    viewModel { LoginViewModel(get(), get(), get(), get()) }
    viewModel { LoginInstructionsViewModel(get()) }
    viewModel { ResetPasswordViewModel(get(), get()) }
    viewModel { LoginAuthorizationViewModel(get()) }
    viewModel { MarketingViewModel() }
    viewModel { OrganizationViewModel() }
    viewModel { CustomerViewModel(get()) }
    viewModel { PasswordViewModel(get(), get(), get()) }
    viewModel { WelcomeViewModel() }
    viewModel { AccountViewModel(get()) }
    viewModel { AccountSwitcherViewModel(get()) }
    viewModel { Enforced2faViewModel(get(), get(), get()) }
}

/** My Stuff, Hey and the tools (projects, search, card table, to-dos, main menu). */
private val featureModule = module {
    viewModel { MyStuffViewModel(get(), get(), get()) }
    viewModel { TasksViewModel(get(), get()) }
    viewModel { EventsViewModel(get(), get(), get(), get()) }
    viewModel { BookmarksViewModel(get(), get()) }
    viewModel { HeyViewModel(get(), get(), get()) }
    viewModel { PingsViewModel(get(), get()) }
    viewModel { BubbleUpsViewModel(get(), get()) }
    viewModel { NewPingViewModel(get()) }
    viewModel { ProjectsViewModel(get()) }
    viewModel { ShareTargetViewModel(get()) }
    viewModel { SearchViewModel(get()) }
    viewModel { CardTableViewModel(get(), get(), get(), get()) }
    viewModel { CardViewModel(get(), get(), get(), get()) }
    viewModel { CommentsViewModel(get(), get(), get(), get()) }
    viewModel { MainMenuStateViewModel(androidApplication(), get(), get(), get(), get()) }
}

/** The web screens: their view models, uploads, attachments and insets. */
private val webModule = module {
    factory { ConnectivityMonitor(androidContext()) }
    // A single, so every screen reads and writes the same insets.
    single { InsetsState() }
    factory { DocsAndFilesWorkScheduler() }
    // params.get() takes the first parameter the caller passes with parametersOf, and resolving
    // without one fails.
    factory { params -> LegacyBridgeLoader(params.get()) }
    factory { MediaFileChecker(androidApplication()) }
    factory { UploadFileManager(androidApplication()) }
    factory { ImageViewerLauncher(get()) }
    factory { UriFileCacheResolver(get(), get(), null) }
    viewModel { FocusStateViewModel(get(), get()) }
    viewModel { ErrorViewModel(get()) }
    viewModel { ChecklistViewModel() }
    viewModel { ComposerViewModel() }
    viewModel { NotesViewModel(get()) }
    viewModel { ChatComposerViewModel(androidApplication()) }
    viewModel { SharedFilesViewModel(androidApplication()) }
    viewModel { LogoUploadViewModel() }
    viewModel { LazyProperties() }
    viewModel { DownloadsViewModel(androidApplication()) }
    // Files are fetched through the image loader's client, the one with the two
    // AuthHeaderInterceptor instances.
    viewModel { OpenFilesViewModel(androidApplication(), get(imageLoaderHttpClientQualifier), get()) }
    viewModel { SettingsPrefsHolder(get(), get()) }
    single { RecentToolsStore(androidContext()) }
    factory { ProjectSource(get()) }
    viewModel { params -> ProjectsLoader(params.get(), get(), get()) }
    factory { ShareRecentsViewModel() }
}

/** The support beacon: the device facts and configuration it starts with. */
private val beaconModule = module {
    // Total memory is read once, when this single is first resolved.
    single {
        val memory = ActivityManager.MemoryInfo()
        (androidContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
        MemoryInfo(Build.VERSION.SDK_INT, memory.totalMem)
    }
    single { BeaconConfig2(get(), get(), emptyList()) }
    factory { BeaconInitializer(androidContext(), get()) }
}

/**
 * Every Koin module of the app; MainApplication loads them at start. The definitions of the start
 * classes are in [startModule] (unnamed/StartModule.kt).
 */
@JvmField
val appModules: List<Module> = listOf(
    coreModule,
    networkModule,
    accountModule,
    loginModule,
    featureModule,
    webModule,
    beaconModule,
    startModule,
)
