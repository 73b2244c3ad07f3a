package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException

class AccountAuthorizer(
    authServices: AuthServiceLocator,
    accountRegistry: AccountRegistry,
    signUpService: SignUpService,
    val session: AccountSessionManager,
    val syncer: AccountSyncer,
) {
    /**
     * Seeded with Pending so a collector has a state before any authorization runs.
     */
    val authState: EventFlow = EventFlows.create(1).apply {
        tryEmit(ContentLoadedEvent(AuthStatus.Pending))
    }

    suspend fun authorize() {
        try {
            authState.emit(AuthInProgress)
            authorizeWithAccountId(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            val entry = LogMessages.withCause("Failed to authorize account", e)
            Logger.instance.log(LogLevel.E, "Auth", ReportPolicy.Withhold, entry.message, entry.cause)
            emitAuthError(e)
        } catch (e: Exception) {
            val entry = LogMessages.withCause("Failed to authorize account", e)
            Logger.instance.log(LogLevel.E, "Auth", ReportPolicy.Default, entry.message, entry.cause)
            emitAuthError(e)
        }
    }

    suspend fun authorizeWithAccountId(accountId: Long?) {
        val response = AuthServiceLocator.service().fetchAuthorization()
        handleAuthResponse(response as Authorization?, accountId)
    }

    suspend fun handleAuthResponse(response: Authorization?, accountId: Long?) {
        val repository = syncer.repository
        // The resulting IllegalStateException reaches the callers' Exception branch and becomes
        // GenericFailure.
        if (response == null) {
            error("Response body can't be null for a successful authorization")
        }

        // Stored before the account checks, so it is kept even when ending with LegacyAccount or
        // NoVisibleAccounts.
        repository.identity = response.identity

        if (CollectionHelpers.itemsOf(response.accounts).isEmpty()) {
            authState.emit(ContentLoadedEvent(AuthStatus.LegacyAccount))
            return
        }

        val bc3Accounts: List<*> = fetchBc3Accounts(response.accounts)
        syncer.storeAccounts(bc3Accounts)

        // all() is true on an empty list, so having no stored accounts also gives
        // NoVisibleAccounts.
        if (repository.accounts().all { it.isHidden }) {
            authState.emit(ContentLoadedEvent(AuthStatus.NoVisibleAccounts))
            return
        }

        // Keep the requested account selected when it exists, otherwise reset the selection.
        if (accountId != null) {
            val match = CollectionHelpers.entriesOf(repository.accounts()).firstOrNull { it.id == accountId }
            if (match != null) {
                val preferences = repository.preferences()
                preferences.selectedAccountId = accountId
                // The scope comes from preferences read again after the selection was written.
                repository.currentScope = repository.accountScopes.scopeFor(repository.preferences().activeAccountId())
            } else {
                syncer.resetSelection()
            }
        } else {
            syncer.resetSelection()
        }

        authState.emit(ContentLoadedEvent(AuthStatus.Success))
    }

    // Returns the BC3 accounts of the first Signal account whose fetch succeeds.
    suspend fun fetchBc3Accounts(accounts: List<*>): List<*> {
        // A failing or null fetch is logged or skipped and the next account is tried; empty input
        // goes straight to the throw.
        val iterator = CollectionHelpers.itemsOf(accounts).iterator()
        while (iterator.hasNext()) {
            // Outside the try, so a non-SignalAccount element propagates instead of being skipped.
            val account = iterator.next() as SignalAccount
            val fetched = try {
                (AccountScopes.scopeFor(account.id).resolve(Bc3AccountsApi::class, null, null) as Bc3AccountsApi)
                    .fetchAccounts() as List<*>?
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val entry = LogMessages.withCause("Failed to fetch BC3 accounts for Signal account: " + account.id, e)
                Logger.instance.log(LogLevel.E, "Auth", ReportPolicy.Withhold, entry.message, entry.cause)
                null
            }
            if (fetched != null) {
                return fetched
            }
        }
        throw Bc3AccountsException("Couldn't fetch BC3 accounts")
    }

    /**
     * Signs up an existing customer and then authorizes the account returned by the sign-up.
     */
    suspend fun signUpAndAuthorize(accountName: String) {
        try {
            authState.emit(AuthInProgress)
            val result = SignUpService.signUp(accountName)
            // The sign-up's account id lets that account stay selected if it exists.
            authorizeWithAccountId((result as SignUpResult).accountId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            val entry = LogMessages.withCause("Failed to sign up existing customer and authorize account", e)
            Logger.instance.log(LogLevel.E, "Auth", ReportPolicy.Withhold, entry.message, entry.cause)
            emitAuthError(e)
        } catch (e: Exception) {
            val entry = LogMessages.withCause("Failed to sign up existing customer and authorize account", e)
            Logger.instance.log(LogLevel.E, "Auth", ReportPolicy.Default, entry.message, entry.cause)
            emitAuthError(e)
        }
    }

    suspend fun emitAuthError(e: Exception) {
        val authResponse = AuthResponse()
        // The session gets a fresh AuthResponse before the failure state is emitted.
        session.handle(authResponse)
        if (e is IOException) {
            authState.emit(NetworkFailure(e))
        } else {
            authState.emit(GenericFailure(e))
        }
    }
}
