package unnamed

import java.lang.System
import android.app.Activity
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManager
import dev.hotwire.core.config.Hotwire
import java.util.concurrent.CancellationException

class ReviewRequester(
    private val appPreferences: AppPreferences,
    private val sessionManager: AccountSessionManager,
    private val notificationSettingsHelper: NotificationSettingsHelper,
    private val mReviewManager: ReviewManager
) : SuspendingTask() {

    /**
     * Taken once at construction, not per call, so every prompt stored by this instance records
     * the same value.
     */
    private val appInstallTime: Long = System.currentTimeMillis()

    companion object {
        private val REVIEW_INTERVAL: Long = my2.W(7, cu2.DAYS)

        fun isEligible(account: Account): Boolean {
            return account.active && !account.trial && !account.hidden
        }
    }

    suspend fun requestReview(activity: Activity) {
        if (!notificationSettingsHelper.isGooglePlayServicesAvailable2()) return
        val configureCensored = Hotwire.config.pathConfiguration.settings
        // A missing or non-Boolean setting counts as disabled; only an explicit true continues.
        configureCensored["app_reviews_enabled"] as? Boolean == true || return

        // Continues only if the last prompt predates appInstallTime minus REVIEW_INTERVAL as
        // converted by xt2.e.
        appPreferences.lastAppReviewPrompt < appInstallTime - xt2.e(REVIEW_INTERVAL) || return
        val accounts = sessionManager.getAccounts2()

        if (accounts.any { account -> isEligible(account) }) {
            try {
                // Written before the flow runs, so a failed request still blocks another attempt
                // for an interval.
                appPreferences.lastAppReviewPrompt = appInstallTime
                val reviewInfo = x27.f(mReviewManager.requestReviewFlow())
                mReviewManager.launchReviewFlow(activity, reviewInfo)
            } catch (e: ReviewException) {
                val logWriter = LogConfig.logger
                if (logWriter.isLoggable()) {
                    logWriter.write(LogLevel.W, LogTags.tagFor(this), "Could not launch review flow", null)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val logWriter = LogConfig.logger
                if (logWriter.isLoggable()) {
                    logWriter.write(
                        LogLevel.E,
                        LogTags.tagFor(this),
                        "Unexpected exception when launching review flow",
                        null
                    )
                }
            }
        }
    }
}
