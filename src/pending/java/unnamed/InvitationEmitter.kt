package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow

class InvitationEmitter(val source: Search) {

    /**
     * With replay 1, new collectors get the latest state. This tryEmit cannot fail, since no
     * subscriber exists yet.
     */
    val channel: MutableSharedFlow<Any> = MutableSharedFlow<Any>(replay = 1).apply {
        tryEmit(LoadedState(LoginInstructionsResult()))
    }

    suspend fun emitInvitation(email: String) {
        try {
            channel.emit(LoadingState)
            source.api.send(email)
            channel.emit(LoadedState(LoginInstructionsResult(AccountType.PendingInvitation, email, true)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            channel.emit(NetworkFailureState(e))
        } catch (e: Exception) {
            channel.emit(FailureState(e))
        }
    }
}
