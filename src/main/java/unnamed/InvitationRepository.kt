/*
 * Looks up how an email address may sign in and publishes each outcome, success or failure, as an
 * event on a shared flow that replays its latest value. fetchStatus asks the auth service for
 * strategies and, when there are none, falls through to checkInvitation, which submits an
 * invitation request. Cancellation is rethrown so coroutine cancellation still propagates; other
 * failures become events.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import io.ktor.client.plugins.ResponseException
import kotlinx.coroutines.flow.MutableSharedFlow

class InvitationRepository(val api: AuthRemoteService, val invitations: InvitationClient) {

    /**
     * Replay of one lets a late collector get the latest state, and tryEmit succeeds at creation
     * because the replay buffer has room, so the flow starts at Pending.
     */
    val stateChannel = MutableSharedFlow<Any>(replay = 1).apply {
        tryEmit(ContentLoadedEvent(SignInStage.Pending)) // Initial state
    }

    suspend fun checkInvitation(email: String) {
        try {
            invitations.submitInvitation(email)
            stateChannel.emit(ContentLoadedEvent(SignInStage.InvitationPending))
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            stateChannel.emit(NetworkFailure(e))
        } catch (e: ResponseException) {
            // A 404 reply means the address has no account and is reported as loaded content; any
            // other status becomes a generic failure.
            val noAccount = e.response.status.value == 404
            stateChannel.emit(when {
                noAccount -> ContentLoadedEvent(SignInStage.NoAccount)
                else -> GenericFailure(e)
            })
        } catch (e: Exception) {
            stateChannel.emit(GenericFailure(e))
        }
    }

    suspend fun fetchStatus(email: String) {
        try {
            // Replaces the replayed state before the request starts.
            stateChannel.emit(NoOpEvent)
            val strategies = api.fetchAuthStrategy(email)

            when (strategies.isEmpty) {
                // Failures inside checkInvitation are caught and emitted there, so they do not
                // reach this method's handlers.
                true -> checkInvitation(email)
                else -> {
                    val authStrategy = SignInStageMapper.toSignInStage(strategies)
                    stateChannel.emit(ContentLoadedEvent(authStrategy))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            stateChannel.emit(NetworkFailure(e))
        } catch (e: Exception) {
            stateChannel.emit(GenericFailure(e))
        }
    }
}
