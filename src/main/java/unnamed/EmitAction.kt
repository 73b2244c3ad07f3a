package unnamed

import io.sentry.Sentry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that SentryInitializer runs on [GlobalEvents]: each event goes to Sentry as a
 * breadcrumb, as the screens record theirs.
 */
class EmitAction(val kind: Int, completion: Continuation<*>?, val payload: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        Sentry.addBreadcrumb(value.toString(), "GlobalEvents")
    }
}
