/*
 * Runs account authorization and publishes each outcome on a shared flow that replays its latest
 * event. Callers start with authorize or signUpAndAuthorize, which emit NoOpEvent, fetch an
 * authorization and pass it to handleAuthResponse. That method stores the identity, loads accounts
 * from the first Signal account whose client answers, stores them, settles the selected account
 * and emits a status. Any failure other than cancellation is logged, clears the session
 * authentication and becomes a NetworkFailure or GenericFailure event.
 */
package unnamed

import com.evberio.bc4.library.auth.model.Authorization
import com.evberio.bc4.library.auth.model.SignalAccount
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.IOException
import java.util.concurrent.CancellationException

class AccountAuthorizer(
    val authServices: AuthRemoteService,
    val signUpService: SignupApi,
    val session: AccountSessionManager,
    val syncer: AccountSyncer,
) {
    /**
     * With replay = 1, a collector that subscribes late still receives the latest event, so the
     * first thing it sees is Pending until something else is emitted.
     */
    val authState = MutableSharedFlow<Any>(replay = 1).apply {
        tryEmit(ContentLoadedEvent(AuthStatus.Pending))
    }

    suspend fun authorize(accountId: Long? = null) {
        try {
            authState.emit(NoOpEvent)
            authorizeWithAccountId(accountId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            val entry = errorInfo("Failed to authorize account", e)
            LogHolder.logger.log(LogLevel2.E, "Auth", LogCategory.Withhold, entry.message, entry.throwable)
            emitAuthError(e)
        } catch (e: Exception) {
            val entry = errorInfo("Failed to authorize account", e)
            LogHolder.logger.log(LogLevel2.E, "Auth", LogCategory.Default, entry.message, entry.throwable)
            emitAuthError(e)
        }
    }

    suspend fun authorizeWithAccountId(accountId: Long?) {
        val response = authServices.fetchAuthorization()
        handleAuthResponse(response, accountId)
    }

    suspend fun handleAuthResponse(response: Authorization?, accountId: Long?) {
        val repository = session
        // error() throws IllegalStateException, which the callers' general catch turns into a
        // GenericFailure event.
        if (response == null) {
            error("Response body can't be null for a successful authorization")
        }

        repository.setIdentity(response.identity)

        // With no Signal accounts, nothing is fetched or stored, and the flow ends at
        // LegacyAccount.
        if (response.signalAccounts.isEmpty()) {
            authState.emit(ContentLoadedEvent(AuthStatus.LegacyAccount))
            return
        }

        val bc3Accounts = fetchBc3Accounts(response.signalAccounts)
        syncer.storeAccounts(bc3Accounts)

        // all returns true on an empty list, so an empty stored account list also ends at
        // NoVisibleAccounts.
        if (repository.getAccounts().all { it.hidden }) {
            authState.emit(ContentLoadedEvent(AuthStatus.NoVisibleAccounts))
            return
        }

        // Keep the requested account selected when it exists, otherwise reset the selection.
        if (accountId != null) {
            // The requested id is kept only when it matches a stored account; an unknown id falls
            // back to syncer.selectActiveAccount like a missing one.
            val match = repository.getAccounts().firstOrNull { it.accountId == accountId }
            if (match != null) {
                val preferences = repository.getSessionData()
                preferences.currentAccountId = accountId
                // currentAccount is resolved from the id that was just written to the session
                // data.
                repository.currentAccount = KoinServiceLocator.resolveById(repository.getSessionData().currentAccountId)
            } else {
                syncer.selectActiveAccount()
            }
        } else {
            syncer.selectActiveAccount()
        }

        authState.emit(ContentLoadedEvent(AuthStatus.Success))
    }

    // Returns the BC3 accounts of the first Signal account whose fetch succeeds.
    suspend fun fetchBc3Accounts(accounts: List<SignalAccount>): List<Account> {
        val iterator = accounts.iterator()
        while (iterator.hasNext()) {
            val account = iterator.next() as SignalAccount
            val fetched = try {
                KoinServiceLocator.resolveById(account.id).get<OriginApiClient>(OriginApiClient::class, null, null)
                    .getAccounts() as List<Account>?
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val entry = errorInfo("Failed to fetch BC3 accounts for Signal account: " + account.id, e)
                LogHolder.logger.log(LogLevel2.E, "Auth", LogCategory.Withhold, entry.message, entry.throwable)
                null
            }
            // A thrown error or a null result moves on to the next Signal account. For example,
            // with three accounts where the first throws and the second returns a list, that list
            // is returned and the third is never queried.
            if (fetched != null) {
                return fetched
            }
        }
        // Reached only when every Signal account failed or returned null.
        throw IllegalStateException("Couldn't fetch BC3 accounts")
    }

    /**
     * Signs up an existing customer and then authorizes the account returned by the sign-up.
     */
    suspend fun signUpAndAuthorize(accountName: String) {
        try {
            authState.emit(NoOpEvent)
            val result = signUpService.signUp(accountName)
            authorizeWithAccountId(result.id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            val entry = errorInfo("Failed to sign up existing customer and authorize account", e)
            LogHolder.logger.log(LogLevel2.E, "Auth", LogCategory.Withhold, entry.message, entry.throwable)
            emitAuthError(e)
        } catch (e: Exception) {
            val entry = errorInfo("Failed to sign up existing customer and authorize account", e)
            LogHolder.logger.log(LogLevel2.E, "Auth", LogCategory.Default, entry.message, entry.throwable)
            emitAuthError(e)
        }
    }

    suspend fun emitAuthError(e: Exception) {
        // A fresh AuthResponse replaces the session's authentication before the failure is
        // published.
        val authResponse = com.evberio.bc4.library.auth.model.AuthResponse()
        session.setAuthentication(authResponse)
        if (e is IOException) {
            authState.emit(NetworkFailure(e))
        } else {
            authState.emit(GenericFailure(e))
        }
    }
}
