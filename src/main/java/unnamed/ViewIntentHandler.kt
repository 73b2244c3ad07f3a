package unnamed

import android.content.Intent
import dev.hotwire.navigation.activities.HotwireActivityDelegate

/**
 * VIEW links that do not lead into an account (no account id as their first path segment): the
 * current navigator routes them, so the route decision handlers choose where they open.
 */
class ViewIntentHandler(private val delegate: HotwireActivityDelegate) : IntentHandler<String>() {
    override fun match(intent: Intent): String? {
        if (intent.action != Intent.ACTION_VIEW) return null
        val data = intent.data ?: return null
        if (data.pathSegments.firstOrNull()?.toLongOrNull() != null) return null
        return data.toString()
    }

    override fun createResult(data: String): DeepLinkResult {
        delegate.currentNavigator?.route(data)
        return DeepLinkResult.IntentConsumed
    }
}
