/*
 * Keeps the stored account list in step with a new one and signs in to each visible account.
 * refreshAll gets that list from the server and storeAccounts takes one from the caller. Both then
 * unregister push for stored accounts missing from the list's visible part, sign in to the visible
 * ones and save the list. Each account's API client and push registrar come from a scope resolved
 * by its account id. The list is saved last, so every sign-in step runs before it changes.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class AccountSyncer(
    val repository: AccountSessionManager,
    val apiProvider: KoinServiceLocator,
    val cookieSync: CookieManagerHolder,
) {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Hidden accounts are skipped. A failure is logged and the loop moves on to the next account.
     * A CancellationException is rethrown so the coroutine still stops.
     */
    suspend fun authenticateAccounts(accounts: List<Account>) {
        for (account in accounts.filter { !it.hidden }) {
            try {
                // Cookies and push registration happen only when the repository has no entry for
                // this id, but the profile is fetched on every call.
                if (repository.findAccount(account.accountId) == null) {
                    fetchCookies(account)
                    registerPush(account)
                }

                fetchUserProfile(account)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val logger = LogHolder.logger
                if (logger.isLoggable()) {
                    val tag = logTag(this)
                    val (message, throwable) = errorInfo("Failed to authenticate account: ${account.accountId}", e)
                    logger.log(LogLevel2.E, tag, message, throwable)
                }
            } finally {
                // This is in finally, so the flush runs after each account whether it succeeded,
                // failed or was cancelled.
                withContext(Dispatchers.Main) {
                    cookieSync.cookieManager.flush()
                }
            }
        }
    }

    suspend fun syncAccounts(list: List<Account>) {
        // Stored accounts missing from the visible fetched list have their push device
        // deregistered; hidden fetched accounts count as missing.
        for (account in repository.getAccounts().filter { candidate ->
            list.filter { !it.hidden }.all { filtered ->
                filtered.accountId != candidate.accountId
            }
        }) {
            val registrar = KoinServiceLocator.resolveById(account.accountId)
                .get<PushRegistrar>(PushRegistrar::class, null, null)
            // This call is not inside a try, so an exception here ends the loop and reaches the
            // caller.
            registrar.unregister()

            withContext(Dispatchers.Main) {
                cookieSync.cookieManager.flush()
            }
        }
    }

    suspend fun fetchAccounts(): List<Account> {
        for (account in repository.getAccounts()) {
            // Stored accounts are tried in order until one returns a list. With three accounts, if
            // the first returns null and the second returns a list, that list is used and the
            // third is never asked. A thrown exception ends the search at once.
            val result = api(account).getAccounts() as List<Account>?
            if (result != null) {
                return result
            }
        }

        // This is also reached when no accounts are stored.
        throw IllegalStateException("Couldn't fetch BC3 accounts")
    }

    suspend fun fetchCookies(account: Account) {
        val response = (api(account).getCookie() as HttpResponse?) ?: throw IllegalStateException("Cookie response not successful")
        // A response with no Set-Cookie headers stores an empty list.
        repository.setCookies(account, response.headers.getAll("Set-Cookie") ?: emptyList<String>())
    }

    suspend fun fetchUserProfile(account: Account) {
        val details = (api(account).getCurrentPerson() as PersonDetails?) ?: throw IllegalStateException("Failed to retrieve user profile for ${account.accountId}")
        repository.getProfile(account.accountId).person = details
    }

    /**
     * The API client of the account's own scope.
     */
    private fun api(account: Account): OriginApiClient =
        KoinServiceLocator.resolveById(account.accountId).get<OriginApiClient>(OriginApiClient::class, null, null)

    /**
     * Keeps the accounts of a new authorization: accounts that are gone are unregistered, new ones
     * signed in to (cookies, push, profile), then the list is stored.
     */
    suspend fun storeAccounts(accounts: List<Account>) {
        syncAccounts(accounts)
        authenticateAccounts(accounts)
        repository.setAccounts(accounts)
    }

    suspend fun refreshAll() {
        // If the fetch throws, nothing is unregistered, signed in or stored.
        val accounts = fetchAccounts()
        syncAccounts(accounts)
        authenticateAccounts(accounts)
        repository.setAccounts(accounts)
    }

    suspend fun registerPush(account: Account) {
        val registrar = KoinServiceLocator.resolveById(account.accountId)
            .get<PushRegistrar>(PushRegistrar::class, null, null)
        registrar.register()
    }

    fun selectActiveAccount() {
        // Prefer the account with this fixed id, then the first visible account, then any account.
        val selected = repository.getAccounts().firstOrNull { it.accountId == 2914079L }
            ?: repository.getAccounts().firstOrNull { !it.hidden }
            ?: repository.getAccounts().first()

        // The session id is set first and currentAccount is resolved from it, so both refer to the
        // same account.
        repository.getSessionData().currentAccountId = selected.accountId
        repository.currentAccount = KoinServiceLocator.resolveById(
            repository.getSessionData().currentAccountId
        )
    }
}
