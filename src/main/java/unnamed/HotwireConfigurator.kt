package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.evberio.bc4.app.main.start.StartClearFragment
import com.evberio.bc4.feature.bookmarks.ui.BookmarksFragment
import com.evberio.bc4.feature.cardtable.ui.CardColumnFragment
import com.evberio.bc4.feature.cardtable.ui.CardTableFragment
import com.evberio.bc4.feature.events.ui.EventsFragment
import com.evberio.bc4.feature.hey.ui.BubbleUpsFragment
import com.evberio.bc4.feature.hey.ui.HeyFragment
import com.evberio.bc4.feature.hey.ui.PingsFragment
import com.evberio.bc4.feature.login.ui.LoginAuthorizationFragment
import com.evberio.bc4.feature.login.ui.LoginGoogleFragment
import com.evberio.bc4.feature.login.ui.LoginInstructionsFragment
import com.evberio.bc4.feature.login.ui.LoginPasswordFragment
import com.evberio.bc4.feature.login.ui.LoginStrategyFragment
import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment
import com.evberio.bc4.feature.login.ui.ResetPasswordFragment
import com.evberio.bc4.feature.mystuff.ui.MyStuffFragment
import com.evberio.bc4.feature.navigation.ui.MainMenuFragment
import com.evberio.bc4.feature.notes.ui.NotesWebFragment
import com.evberio.bc4.feature.projects.ui.DirectoryProjectsFragment
import com.evberio.bc4.feature.projects.ui.ShareTargetProjectsFragment
import com.evberio.bc4.feature.search.ui.SearchFragment
import com.evberio.bc4.feature.signup.ui.SignupCustomerFragment
import com.evberio.bc4.feature.signup.ui.SignupMarketingFragment
import com.evberio.bc4.feature.signup.ui.SignupOrganizationFragment
import com.evberio.bc4.feature.signup.ui.SignupPasswordFragment
import com.evberio.bc4.feature.signup.ui.SignupWelcomeFragment
import com.evberio.bc4.feature.tasks.ui.TasksFragment
import com.evberio.bc4.feature.todos.ui.TodoListFragment
import com.evberio.bc4.feature.todos.ui.TodoSetFragment
import com.evberio.shared.feature.devtools.ui.DevToolsHotwireWebView
import com.evberio.shared.library.origin.feature.account.enforced2fa.Enforced2faFragment
import com.evberio.shared.library.origin.feature.account.switcher.AccountSwitcherFragment
import com.evberio.shared.library.origin.feature.chat.NewPingFragment
import com.evberio.shared.library.origin.feature.downloads.DownloadsFragment
import com.evberio.shared.library.origin.feature.imageviewer.ImageViewerFragment
import com.evberio.shared.library.origin.feature.logoupload.LogoUploadFragment
import com.evberio.shared.library.origin.feature.openablefiles.OpenableFilesFragment
import com.evberio.shared.library.origin.feature.settings.SettingsFragment
import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetRecentsFragment
import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetToolsFragment
import com.evberio.shared.library.origin.feature.videoplayer.VideoPlayerFragment
import com.evberio.shared.library.origin.notifications.permission.NotificationPermissionFragment
import dev.hotwire.core.turbo.config.PathConfiguration
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

/**
 * What MainApplication hands to Hotwire: the destinations and bridge components, the app's URLs
 * and hosts, the user agent and the WebView every session uses.
 */
class HotwireConfigurator(
    val context: Context,
    val scope: CoroutineScope,
    val buildInfo: NotificationSettingsHelper,
    val accounts: AccountSessionManager,
    val appUrls: UrlBuilder,
    val hosts: AssetResolver,
    val devTools: DevToolsSettings,
) {
    /**
     * The web screens and bridge components of the web feature, plus the native destinations of
     * the other features, each found by its HotwireDestinationDeepLink uri.
     */
    val registrations: BridgeConfig = BridgeConfig(
        WebBridgeComponents.components.fragmentDestinations + arrayOf<KClass<out Fragment>>(
            StartClearFragment::class,
            LoginStrategyFragment::class,
            LoginPasswordFragment::class,
            LoginGoogleFragment::class,
            LoginTwoFactorFragment::class,
            LoginAuthorizationFragment::class,
            LoginInstructionsFragment::class,
            ResetPasswordFragment::class,
            SignupMarketingFragment::class,
            SignupWelcomeFragment::class,
            SignupOrganizationFragment::class,
            SignupCustomerFragment::class,
            SignupPasswordFragment::class,
            MyStuffFragment::class,
            TasksFragment::class,
            EventsFragment::class,
            BookmarksFragment::class,
            NotesWebFragment::class,
            HeyFragment::class,
            PingsFragment::class,
            BubbleUpsFragment::class,
            MainMenuFragment::class,
            DirectoryProjectsFragment::class,
            ShareTargetProjectsFragment::class,
            SearchFragment::class,
            CardTableFragment::class,
            CardColumnFragment::class,
            TodoSetFragment::class,
            TodoListFragment::class,
            SettingsFragment::class,
            AccountSwitcherFragment::class,
            Enforced2faFragment::class,
            NewPingFragment::class,
            DownloadsFragment::class,
            ImageViewerFragment::class,
            VideoPlayerFragment::class,
            OpenableFilesFragment::class,
            LogoUploadFragment::class,
            ShareTargetRecentsFragment::class,
            ShareTargetToolsFragment::class,
            NotificationPermissionFragment::class,
        ),
        WebBridgeComponents.components.bridgeComponents,
    )

    /**
     * The WebView of every Hotwire session: autofill is kept out of web content, and the view
     * carries its native bridge as its tag, so the bridge can be fetched back from the view.
     */
    fun createWebView(context: Context): DevToolsHotwireWebView {
        val view = DevToolsHotwireWebView(context)
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        view.tag = NativeBridge(view)
        return view
    }

    /**
     * Where the path configuration comes from: the bundled file, then the server's file of the
     * current stage.
     */
    fun pathConfigurationLocation(): PathConfiguration.Location =
        PathConfiguration.Location(
            assetFilePath = "json/android-v3.json",
            remoteFileUrl = appUrls.toAbsoluteUrl("/configurations/android-v3.json"),
        )

    /**
     * Each server stage has its own path configuration: it is loaded for the stage the app
     * starts with, and again whenever the dev tools choose another stage.
     */
    suspend fun observeSettings() {
        devTools.stage.collect {
            PathConfigLoader(this).load()
        }
    }

    /**
     * The server's path configuration may differ between accounts: it is loaded again when the
     * signed-in account changes.
     */
    suspend fun observeAccounts() {
        accounts.getAccountEvents().collect {
            PathConfigLoader(this).load()
        }
    }
}
