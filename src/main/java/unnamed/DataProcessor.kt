package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Start-up initialisation that runs once MainApplication has migrated the stored data: crash
 * reporting is set up on the application scope (SentryInitializer skips debuggable builds).
 */
class DataProcessor(
    private val application: Application,
    private val sentryInitializer: SentryInitializer,
    private val scope: CoroutineScope,
) {
    fun init() {
        scope.launch {
            sentryInitializer.initSentry(application)
        }
    }
}
