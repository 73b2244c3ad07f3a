package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Process-wide events that SentryInitializer follows once crash reporting is set up.
 */
object GlobalEvents {
    val flow: SharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 16)
}
