package unnamed

import android.content.Intent

/**
 * VIEW links into an account (https://<host>/<account id>/…): DeeplinkRouter opens them in that
 * account, switching accounts when it is not the current one, and follows their proceed_to.
 */
class LinkIntentHandler(private val router: DeeplinkRouter) : IntentHandler<Pair<Long, String>>() {
    override fun match(intent: Intent): Pair<Long, String>? {
        if (intent.action != Intent.ACTION_VIEW) return null
        val data = intent.data ?: return null
        val accountId = data.pathSegments.firstOrNull()?.toLongOrNull() ?: return null
        return accountId to data.toString()
    }

    override fun createResult(data: Pair<Long, String>): DeepLinkResult {
        router.routeProceedTo(data.first, data.second)
        return DeepLinkResult.IntentConsumed
    }
}
