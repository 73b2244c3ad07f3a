package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The developer-tools enable link (matched by DevToolsDeepLinkHandler) turns the tools on: the
 * flag is stored in [settings], written in [scope].
 */
class DevToolsEnableIntentHandler(
    private val settings: DevToolsSettings,
    private val scope: CoroutineScope,
) : DevToolsDeepLinkHandler() {
    override fun createResult(payload: Unit): DeepLinkResult {
        scope.launch { settings.setEnabled(true) }
        return DeepLinkResult.IntentConsumed
    }
}
