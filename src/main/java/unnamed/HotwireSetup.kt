package unnamed

import java.util.concurrent.CancellationException

/**
 * The work MainApplication hands off after start: the path configuration is loaded again each
 * time the app comes to the foreground, and the accounts are synced in the background.
 */
class HotwireSetup(
    private val configurator: HotwireConfigurator,
    private val accountSyncer: AccountSyncer,
) {
    fun onForeground() {
        launchPathConfigLoad(configurator)
    }

    suspend fun syncInBackground() {
        try {
            accountSyncer.refreshAll()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                val (message, throwable) = errorInfo("Background sync failed", e)
                logger.log(LogLevel2.E, logTag(this), message, throwable)
            }
        }
    }
}
