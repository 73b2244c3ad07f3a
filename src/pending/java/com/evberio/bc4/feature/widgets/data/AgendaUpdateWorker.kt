package com.evberio.bc4.feature.widgets.data

import kotlin.LazyThreadSafetyMode
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.time.Duration
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

class AgendaUpdateWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), ProfileHandler {

    /**
     * Never built when there are no widgets to update.
     */
    private val widgetUpdater: AgendaRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AgendaRepository(appContext)
    }

    override suspend fun doWork(): Result {
        val appWidgetIds = WidgetUpdateTask(appContext).getWidgetIds(WidgetInfo::class.java)

        // Widgets are grouped by account so sections load once per account, and one account's
        // failure never stops the others from updating.
        return appWidgetIds.map {
            // Thrown outside the per-account try, so a non-App-Widget ID fails the whole run
            // before any widget updates.
            require(it is AppWidgetId) { "The glance ID is not the one of an App Widget" }
            it to WidgetStateStore.getValue<AgendaWidgetState>(
                appContext,
                AgendaStateDefinition,
                appWidgetStateKey(it.appWidgetId)
            )
        }
            .groupBy({ (_, widgetState) -> widgetState.accountId}) { it }
            .map { (accountId, widgetsListWidgetState) ->
                updateAccountWidgets(accountId, widgetsListWidgetState)
            }
            .solveResults()
    }

    // Any failure wins over a retry, any retry wins over success.
    private fun List<Result>.solveResults(): Result {
        // With no widgets the list is empty and the result is success.
        return when {
            any { it.javaClass == Result.Failure::class.java } -> Result.failure()
            any { it.javaClass == Result.Retry::class.java } -> Result.retry()
            else -> Result.success()
        }
    }

    private suspend fun updateAccountWidgets(
        accountId: Long,
        widgetsListWidgetState: List<Pair<AppWidgetId, AgendaWidgetState>>
    ): Result {
        return try {
            val sections = coroutineScope {
                AgendaSectionsLoader(widgetUpdater, accountId).loadSections()
            }
            val accountName = widgetUpdater.findNameById(accountId)
            widgetsListWidgetState.forEach { (widgetId, widgetState) ->
                widgetUpdater.updateWidget(
                    appContext,
                    widgetId,
                    widgetState.copy(widgetState = AgendaWidgetDataState.Success.SectionsHolder(sections), accountName = accountName)
                )
            }
            Result.success()
        } catch (ex: CancellationException) {
            // Rethrown so the generic Exception catch below never swallows coroutine cancellation
            // and the worker stops when WorkManager cancels it.
            throw ex
        } catch (ex: BadResponseException) {
            val failureDetail = when (ex.response.status) {
                HttpStatus.Unauthorized -> FailureDetail.AuthFailure
                else -> FailureDetail.NoDetail
            }
            handleUpdateFailure(accountId, widgetsListWidgetState, ex, failureDetail)
        } catch (ex: Exception) {
            handleUpdateFailure(accountId, widgetsListWidgetState, ex, FailureDetail.NoDetail)
        }
    }

    private suspend fun handleUpdateFailure(
        accountId: Long,
        widgetsListWidgetState: List<Pair<AppWidgetId, AgendaWidgetState>>,
        ex: Exception,
        failureDetail: AgendaWidgetDataState
    ): Result {
        val logger = LogConfig.logger
        if (logger.isEnabled()) {
            val tag = logTag(this)
            val entry = logEntry("Error updating widget data for accountId: $accountId", ex)
            logger.log(LogLevel.E, tag, entry.message, entry.throwable)
        }
        // Every widget of the account shows the failure state, even when a retry follows.
        widgetsListWidgetState.forEach { (widgetId, widgetState) ->
            widgetUpdater.updateWidget(
                appContext,
                widgetId,
                widgetState.copy(widgetState = failureDetail)
            )
        }

        return when {
            // runAttemptCount starts at 0, so attempts 0 to 3 ask for a retry and the fifth
            // failing attempt gives up with failure.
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
    }
}
