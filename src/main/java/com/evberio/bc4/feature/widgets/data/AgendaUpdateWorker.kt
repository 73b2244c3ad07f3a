/*
 * Refreshes every placed agenda widget in the background on a periodic WorkManager schedule that
 * needs a network connection. doWork reads each widget's saved state, groups the widgets by
 * account, and for each account loads the agenda sections once. It then writes either a loaded
 * state or a failure state into all of that account's widgets through the shared
 * GlanceWidgetUpdater. The results for each account are folded into one worker result, so one
 * failing account decides the outcome of the whole run.
 */
package com.evberio.bc4.feature.widgets.data

import kotlin.LazyThreadSafetyMode
import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import java.time.Duration
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import org.koin.java.KoinJavaComponent
import unnamed.GlanceWidgetUpdater
import unnamed.AgendaSectionsLoader
import unnamed.AgendaStateDefinition
import unnamed.AgendaWidget
import unnamed.AgendaLoaded
import unnamed.AgendaWidgetDataState
import unnamed.AgendaWidgetState
import unnamed.AccountUnavailable
import unnamed.DataUnavailable
import unnamed.LogHolder
import unnamed.LogLevel2
import unnamed.errorInfo
import unnamed.logTag

/**
 * WorkManager builds this worker with only a context and parameters, so other dependencies come
 * from Koin.
 */
class AgendaUpdateWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Resolved on first use and shared by the success and failure paths.
     */
    private val widgetUpdater: GlanceWidgetUpdater by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinJavaComponent.get(GlanceWidgetUpdater::class.java)
    }

    override suspend fun doWork(): Result {
        // Covers every instance of AgendaWidget currently placed; none yields an empty list and a
        // success result.
        val appWidgetIds = GlanceAppWidgetManager(appContext).getGlanceIds(AgendaWidget::class.java)

        // Grouping by account means the sections load once per account. For example, widgets for
        // accounts 5, 5 and 7 trigger two loads, and both widgets of account 5 get the same data.
        return appWidgetIds.map {
            it to getAppWidgetState(appContext, AgendaStateDefinition, it)
        }
            .groupBy({ (_, widgetState) -> widgetState.accountId}) { it }
            .map { (accountId, widgetsListWidgetState) ->
                updateAccountWidgets(accountId, widgetsListWidgetState)
            }
            .solveResults()
    }

    // Any failure wins over a retry, any retry wins over success.
    private fun List<Result>.solveResults(): Result {
        // Compares exact classes. An empty list, when no widgets are placed, falls through to
        // success.
        return when {
            any { it.javaClass == Result.Failure::class.java } -> Result.failure()
            any { it.javaClass == Result.Retry::class.java } -> Result.retry()
            else -> Result.success()
        }
    }

    suspend fun updateAccountWidgets(
        accountId: Long,
        widgetsListWidgetState: List<Pair<GlanceId, AgendaWidgetState>>
    ): Result {
        return try {
            // coroutineScope returns only after every child the loader starts has finished, and a
            // failing child surfaces here as an exception for the catches below.
            val sections = coroutineScope {
                AgendaSectionsLoader(widgetUpdater, accountId).load(this)
            }
            val accountName = widgetUpdater.findNameById(accountId)
            widgetsListWidgetState.forEach { (widgetId, widgetState) ->
                widgetUpdater.updateWidget(
                    appContext,
                    widgetId,
                    AgendaWidgetState.copy(widgetState, 0L, accountName, AgendaLoaded(sections), 1)
                )
            }
            Result.success()
        } catch (ex: CancellationException) {
            // Rethrown so the general Exception catch cannot turn a cancelled run into a failure
            // state on the widgets.
            throw ex
        } catch (ex: ResponseException) {
            // A 401 marks the account as unavailable; every other HTTP status counts as a data
            // failure.
            val failureDetail = when (ex.response.status) {
                HttpStatusCode.Unauthorized -> AccountUnavailable
                else -> DataUnavailable
            }
            handleUpdateFailure(accountId, widgetsListWidgetState, ex, failureDetail)
        } catch (ex: Exception) {
            // Any other error, such as a network or parsing error, is shown as a data failure.
            handleUpdateFailure(accountId, widgetsListWidgetState, ex, DataUnavailable)
        }
    }

    suspend fun handleUpdateFailure(
        accountId: Long,
        widgetsListWidgetState: List<Pair<GlanceId, AgendaWidgetState>>,
        ex: Exception,
        failureDetail: AgendaWidgetDataState
    ): Result {
        val logger = LogHolder.logger
        // The message is built only when logging is enabled.
        if (logger.isLoggable()) {
            val tag = logTag(this)
            val entry = errorInfo("Error updating widget data for accountId: $accountId", ex)
            logger.log(LogLevel2.E, tag, entry.message, entry.throwable)
        }
        // Every widget of the account gets the failure state with no account name, replacing any
        // previously loaded agenda.
        widgetsListWidgetState.forEach { (widgetId, widgetState) ->
            widgetUpdater.updateWidget(
                appContext,
                widgetId,
                AgendaWidgetState.copy(widgetState, 0L, null, failureDetail, 3)
            )
        }

        return when {
            // runAttemptCount starts at 0, so runs 0 through 3 ask for a retry and the fifth
            // consecutive failing run (count 4) returns failure.
            runAttemptCount <= 3 -> {
                Result.retry()
            }
            else -> {
                Result.failure()
            }
        }
    }

    companion object {
        private val refreshInterval = Duration.ofMinutes(30)

        /**
         * Schedules the update every refresh interval while connected, replacing the schedule
         * (and running it now) when enqueued again.
         */
        fun enqueue(context: Context) {
            val request = PeriodicWorkRequestBuilder<AgendaUpdateWorker>(refreshInterval)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // The fixed unique name keeps a single schedule however often enqueue is called.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("AgendaUpdateWorker", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request)
        }
    }
}
