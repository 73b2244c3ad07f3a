package unnamed

import android.content.Intent

/** Last in the chain: an intent no other handler took is logged and left alone. */
class DefaultIntentHandler : IntentHandler<Intent>() {
    override fun match(intent: Intent): Intent = intent

    override fun createResult(data: Intent): DeepLinkResult {
        val logger = LogHolder.logger
        if (logger.isLoggable()) {
            logger.log(LogLevel2.D, logTag(this), "Intent not handled: $data", null)
        }
        return DeepLinkResult.IntentConsumed
    }
}
