package unnamed

import android.content.Intent

/**
 * The link an activity was launched with (the VIEW data, or the "launchDataUri" extra that
 * MainActivity.redirectToStart passes on). Without a [context] (StartActivity, nobody signed in)
 * a Launchpad link is shown by the start navigator and any other link is kept for after the
 * sign-in; in MainActivity the given or kept link is remembered by the view model and routed.
 */
class LaunchIntentHandler(
    private val context: MainNavigationContext?,
    private val launchData: LaunchData,
    private val hosts: AssetResolver,
) : IntentHandler<String>() {
    override fun match(intent: Intent): String? {
        val uri = intent.getStringExtra("launchDataUri")
        if (context == null) return uri ?: intent.dataString
        return uri ?: launchData.take()
    }

    override fun createResult(data: String): DeepLinkResult {
        if (context == null) {
            if (hosts.resolve(data, ResourceScope.Launchpad) is ResourceFound) {
                launchData.showSignInLink(data)
            } else {
                launchData.keep(data)
            }
            return DeepLinkResult.IntentConsumed
        }
        context.viewModel.launchDataUri = data
        context.delegate.currentNavigator?.route(data)
        return DeepLinkResult.IntentConsumed
    }
}
