package unnamed

import android.content.Intent

/**
 * The launcher's intent (MAIN, no data): the app opens on the tab it shows, with nothing routed
 * and no launch link left to open.
 */
class TabIntentHandler(private val context: MainNavigationContext) : IntentHandler<Intent>() {
    override fun match(intent: Intent): Intent? =
        intent.takeIf { it.action == Intent.ACTION_MAIN && it.data == null }

    override fun createResult(data: Intent): DeepLinkResult {
        context.viewModel.launchDataUri = null
        return DeepLinkResult.IntentConsumed
    }
}
