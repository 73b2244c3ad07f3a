/*
 * Runs one of many suspend bodies chosen by a byte index, and each case casts `receiver` and
 * `argument` to the types that case expects before calling into repositories, view models or
 * services. Cases 5, 6, 7 and 10 pass the same three values to `BeaconSuspendLambdaLibraryCases`.
 * Any index not listed runs the push-subscription body. Cases return either the called API's
 * result or Unit. Case 11 returns a `CustomerStatus` and logs through Timber only when
 * `loggingEnabled` allows it.
 */
package unnamed

import android.content.SharedPreferences
import android.view.View
import androidx.compose.ui.R
import com.melvinia.beacon.internal.data.remote.api.IdentifyCustomerRequestBody
import com.melvinia.beacon.internal.data.remote.api.PushApiService
import com.melvinia.beacon.internal.domain.model.BeaconUser
import com.melvinia.beacon.internal.domain.model.CustomerStatus
import com.melvinia.beacon.internal.domain.model.CustomerStatusApi
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Runs one of several suspend blocks, selected by [caseIndex].
 * Block 9 takes its subject from the [invoke] input instead of [receiver].
 */
class BeaconSuspendLambda(
    private val caseIndex: Byte,
    private val receiver: Any?,
    private val argument: Any?
) : suspend (Any?) -> Any? {

    /** The form the coroutine builders' callers use; the continuation slot is unused. */
    constructor(receiver: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Byte) : this(caseIndex, receiver, argument)

    /**
     * The last case falls through to the final return, so it yields Unit; every other
     * case returns its own result.
     */
    override suspend operator fun invoke(input: Any?): Any? {
        // Widening the Byte to Int lets the branches match int literals, so an index not listed,
        // such as 12 or -1, falls to the else branch.
        when (caseIndex.toInt()) {

            0 -> {
                // Each cast throws ClassCastException unless whoever built the lambda paired this
                // index with values of the expected types.
                val self = receiver as PrefetchFileUseCase
                val todoItem = argument as TodoItem

                self.fetcher.fetchUrl(todoItem.url())
                return Unit
            }

            1 -> {
                // A null id returns null without touching the service, but a non-null value that
                // is not a Long still fails the cast.
                val projectId = receiver as Long? ?: return null

                return try {
                    (CoroutineUtils2.getService()
                        .getClient(RemoteDataSource::class, null, null) as RemoteDataSource)
                        .getProject(projectId)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops, instead of being
                    // turned into null like other failures.
                    throw e
                } catch (e: Exception) {
                    // Any other failure, including getting the client, gives the same null as a
                    // missing id.
                    null
                }
            }

            2 -> {
                val self = receiver as ConcurrentRepository
                val webUrl = argument as String

                return self.api.getHillChart(webUrl)
            }

            3 -> {
                val self = receiver as ConcurrentRepository
                val allTodos = argument as ApiTodoListPreview

                return self.api.getAllPages(allTodos.url)
            }

            4 -> {
                val repository = receiver as ConcurrentRepository
                val setId = argument as ApiTodoSet

                return repository.api.getExpandedTodoList(setId.url)
            }

            8 -> {
                val utils = receiver as ToolbarViewModel
                val action = argument as ToolbarAction

                utils.events.emit(ToolbarActionEvent(action))
                return Unit
            }

            9 -> {
                val self = argument as ChecklistViewModel
                // The cast cannot check element types at runtime, so a wrong list only fails
                // later, where an element is used.
                val items = input as List<Any>

                val editingId = self.checklistState().editingItem()

                // With no item being edited, the incoming list is dropped and no ContentEvent is
                // emitted.
                if (editingId != null) {
                    self.checklistState().updateItems(editingId, items)
                    self.contentEvents.emit(ContentEvent(true))
                }

                return Unit
            }

            11 -> {
                val self = receiver as BeaconPreferences
                val beaconUser = argument as BeaconUser

                return try {
                    // The SharedPreferences is reached through two nested BeaconPreferences
                    // wrappers, and a missing "beacon_id" key reads as null.
                    val beaconId = (((self.backing as BeaconPreferences).backing as BeaconPreferences).backing as SharedPreferences)
                        .getString(
                            "beacon_id",
                            null
                        )

                    // A blank id or email returns NOT_CREATED before any request is sent, and it
                    // is logged as a warning rather than as a failure.
                    if (beaconId.isNullOrBlank()) {
                        logNotCreated("beaconId is blank")
                        return CustomerStatus.NOT_CREATED
                    }

                    if (beaconUser.email.isNullOrBlank()) {
                        logNotCreated("email is blank")
                        return CustomerStatus.NOT_CREATED
                    }

                    val body = IdentifyCustomerRequestBody(
                        name = beaconUser.name,
                        company = beaconUser.company,
                        jobTitle = beaconUser.jobTitle,
                        avatar = beaconUser.avatar,
                        customerProperties = beaconUser.customerProperties
                    )

                    val response = (self.converter as PushApiService)
                        .identifyCustomer(
                            self.describeIdentity(),
                            beaconId,
                            body
                        )

                    if (!response.isSuccessful) {
                        // A non-2xx response becomes an HttpException, which the catch below logs
                        // and rethrows.
                        throw retrofit2.HttpException(response)
                    }

                    // A successful response with no body still yields NOT_CREATED.
                    val status = (response.body() as CustomerStatusApi?)?.status ?: CustomerStatus.NOT_CREATED
                    logSuccess(status)
                    status

                } catch (e: Exception) {
                    logFailure(e)
                    // Unlike the subscription branch, this failure reaches the caller after it is
                    // logged.
                    throw e
                }
            }

            // Library code: these cases run in BeaconSuspendLambdaLibraryCases.
            5, 6, 7, 10 -> return BeaconSuspendLambdaLibraryCases(caseIndex, receiver, argument).invoke(input)

            else -> {
                val self = receiver as PushSubscriptionHandler
                val token = argument as String

                // Subscription errors are only logged, so callers get Unit whether or not the
                // subscribe call succeeded.
                try {
                    self.subscriber.subscribe(token)
                    if (loggingEnabled()) {
                        Timber.tag("PushSubscriptionHandler").d("Successfully subscribed to push notifications")
                    }
                } catch (e: Exception) {
                    if (loggingEnabled()) {
                        Timber.tag("PushSubscriptionHandler").e(e, "Failed to subscribe to push notifications")
                    }
                }
            }
        }

        // Only the else branch reaches this line, because every other case returns inside its
        // branch.
        return Unit
    }

    // A failing logger check counts as logging disabled.
    private fun loggingEnabled(): Boolean =
        try {
            BeaconCoordinator.instance.areLogsEnabled()
        } catch (e: Exception) {
            false
        }

    private fun logSuccess(status: CustomerStatus) {
        // The message string is built even when logging is off.
        val message = "Customer identified successfully: $status"
        if (loggingEnabled()) {
            Timber.tag("BeaconApiClient").d(message)
        }
    }

    private fun logFailure(e: Exception) {
        if (loggingEnabled()) {
            Timber.tag("BeaconApiClient").e(e, "Error identifying customer")
        }
    }

    private fun logNotCreated(reason: String) {
        if (loggingEnabled()) {
            Timber.tag("BeaconApiClient").w("Cannot identify customer: $reason")
        }
    }
}
