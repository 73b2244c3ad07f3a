/*
 * Sends an invitation through the client and reports progress as events on a shared flow: an
 * in-progress marker, then a pending-invitation result or a failure.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow

class InvitationEmitter(val source: InvitationClient) {

    /**
     * With replay of one, a new collector immediately sees the most recent event, which starts as
     * the no-account result.
     */
    val channel: MutableSharedFlow<Any> = MutableSharedFlow<Any>(replay = 1).apply {
        tryEmit(ContentLoadedEvent(LoginInstructionsResult(LoginInstructionsReason.NoAccount, "", 3)))
    }

    suspend fun emitInvitation(email: String) {
        try {
            channel.emit(NoOpEvent)
            source.deliverInvitation(email)
            channel.emit(ContentLoadedEvent(LoginInstructionsResult(LoginInstructionsReason.PendingInvitation, email, true)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            channel.emit(NetworkFailure(e))
        } catch (e: Exception) {
            channel.emit(GenericFailure(e))
        }
    }
}
