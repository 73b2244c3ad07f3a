/*
 * Decides whether to show the Play in-app review prompt and launches it. requestReview checks, in
 * order, that Play Services is available, that app_reviews_enabled is set in the Hotwire path
 * configuration settings, that the last stored prompt is old enough and that some account is
 * eligible. Only then does it record the prompt time and request and launch the review flow.
 * Failures are logged rather than thrown, except for coroutine cancellation.
 */
package unnamed

import java.lang.System
import android.app.Activity
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManager
import dev.hotwire.core.config.Hotwire
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.tasks.await

class ReviewRequester(
    val appPreferences: AppPreferences,
    private val sessionManager: AccountSessionManager,
    private val notificationSettingsHelper: NotificationSettingsHelper,
    private val mReviewManager: ReviewManager
) {

    /**
     * Fixed at construction, so the interval check and the stored prompt time both use this
     * instant rather than the time of each call.
     */
    val creationTime: Long = System.currentTimeMillis()

    companion object {
        private val REVIEW_INTERVAL = 7.days

        @JvmStatic
        fun isEligible(account: Account): Boolean {
            // One account that is active, not a trial and not hidden is enough.
            return account.active && !account.trial && !account.hidden
        }
    }

    suspend fun requestReview(activity: Activity) {
        if (!notificationSettingsHelper.isGooglePlayServicesAvailable()) return
        val settings = Hotwire.config.pathConfiguration.settings
        // A missing or non-Boolean setting counts as disabled.
        settings["app_reviews_enabled"] as? Boolean == true || return

        // Continues only if the last prompt predates creationTime minus REVIEW_INTERVAL in
        // milliseconds.
        appPreferences.lastAppReviewPrompt < creationTime - REVIEW_INTERVAL.inWholeMilliseconds || return
        val accounts = sessionManager.getAccounts()

        if (accounts.any { account -> isEligible(account) }) {
            try {
                // The time is stored before the request, so even a failed request waits out the
                // interval.
                appPreferences.lastAppReviewPrompt = creationTime
                val reviewInfo = mReviewManager.requestReviewFlow().await()
                mReviewManager.launchReviewFlow(activity, reviewInfo)
            } catch (e: ReviewException) {
                val logWriter = LogHolder.logger
                if (logWriter.isLoggable()) {
                    logWriter.log(LogLevel2.W, logTag(this@ReviewRequester), "Could not launch review flow", null)
                }
            } catch (e: CancellationException) {
                // Rethrown so that the generic Exception handler below doesn't swallow
                // cancellation of the calling coroutine.
                throw e
            } catch (e: Exception) {
                val logWriter = LogHolder.logger
                if (logWriter.isLoggable()) {
                    logWriter.log(
                        LogLevel2.E,
                        logTag(this@ReviewRequester),
                        "Unexpected exception when launching review flow",
                        null
                    )
                }
            }
        }
    }
}
