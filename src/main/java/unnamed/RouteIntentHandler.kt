package unnamed

import android.content.Intent
import kotlinx.coroutines.launch

/**
 * App shortcuts (ShortcutPublisher): the "shortcut_path" extra names a path of the signed-in
 * account, opened in the tab it belongs to (the My Stuff sub tabs in My Stuff, pings in Hey,
 * anything else in Home).
 */
class RouteIntentHandler(private val router: NavigationRouter) : IntentHandler<String>() {
    override fun match(intent: Intent): String? = intent.getStringExtra("shortcut_path")

    override fun createResult(data: String): DeepLinkResult {
        val tab = when {
            MY_STUFF_PATHS.any { data.startsWith(it) } -> NavHostDestination.MyStuff
            data.startsWith("/native/hey") || data.startsWith("/native/ping") -> NavHostDestination.Hey
            else -> NavHostDestination.Home
        }
        val url = router.urlBuilder.baseUrl() + data
        router.lifecycleScope.launch { router.navigate(tab, url) }
        return DeepLinkResult.IntentConsumed
    }

    companion object {
        private val MY_STUFF_PATHS = listOf("/native/tasks", "/native/events", "/native/bookmarks", "/my/notes")
    }
}
