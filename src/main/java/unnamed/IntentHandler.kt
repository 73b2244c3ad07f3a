package unnamed

import android.content.Intent

/** Whether an intent handler acted on an intent; the first handler that consumes it ends the chain. */
enum class DeepLinkResult {
    IntentConsumed,
    IntentNotConsumed,
}

/**
 * One kind of intent an activity acts on: [match] picks what the handler needs out of the
 * intent (null when the intent is not for it) and [createResult] acts on it.
 */
abstract class IntentHandler<T : Any> {
    abstract fun match(intent: Intent): T?

    abstract fun createResult(data: T): DeepLinkResult

    fun handle(intent: Intent): DeepLinkResult =
        match(intent)?.let { createResult(it) } ?: DeepLinkResult.IntentNotConsumed
}

/**
 * The intent handlers of an activity, asked in order. An intent that arrives while the activity
 * is not resumed (onCreate, onNewIntent) waits for onResume, when the navigators are ready.
 */
class IntentHandlers {
    var handlers: List<IntentHandler<*>> = emptyList()

    private var resumed = false
    private var pending: Intent? = null

    fun handle(intent: Intent) {
        if (resumed) {
            dispatch(intent)
        } else {
            pending = intent
        }
    }

    fun onResume() {
        resumed = true
        pending?.let {
            pending = null
            dispatch(it)
        }
    }

    fun onPause() {
        resumed = false
    }

    private fun dispatch(intent: Intent) {
        for (handler in handlers) {
            if (handler.handle(intent) == DeepLinkResult.IntentConsumed) return
        }
    }
}
