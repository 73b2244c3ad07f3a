package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class AccountSyncer(
    val repository: AccountSessionManager,
    val apiProvider: KoinServiceLocator,
    val cookieSync: CookieSyncHelper,
) : SuspendingTask() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    suspend fun authenticateAccounts(accounts: List<Account>) {
        for (account in accounts.filter { !it.hidden }) {
            try {
                // Only accounts not yet stored get cookies and push registration; the profile is
                // fetched for every visible account.
                if (repository.findAccount(account.accountId) == null) {
                    fetchCookies(account)
                    refreshAccount(account)
                }

                fetchUserProfile(account)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val logger = LoggerHolder.logger
                if (logger.isLoggable()) {
                    val tag = LogTagUtils.getTag(this)
                    val (message, throwable) = LogTagUtils.errorInfo("Failed to authenticate account: ${account.accountId}", e)
                    logger.log(LogLevel2.E, tag, message, throwable)
                }
            } finally {
                // Runs on Main for every visible account, even when authentication failed.
                withContext(Dispatchers.Main) {
                    cookieSync.sync()
                }
            }
        }
    }

    suspend fun syncAccounts(list: List<Account>) {
        // Stored accounts missing from the visible fetched list are refreshed; hidden fetched
        // accounts count as missing.
        for (account in repository.getAccounts2().filter { candidate ->
            list.filter { !it.hidden }.all { filtered ->
                filtered.accountId != candidate.accountId
            }
        }) {
            val registrar = apiProvider.resolveById(account.accountId)
                .get<PushRegistrar>(PushRegistrar::class, null, null)
            registrar.refresh()

            withContext(Dispatchers.Main) {
                cookieSync.sync()
            }
        }
    }

    suspend fun fetchAccounts(): List<Account> {
        // The first stored account whose fetch returns non-null wins; with none stored, or all
        // null, this throws.
        for (account in repository.getAccounts2()) {
            val result = (provider.value.fetch(RequestBlock(this, account, null, 0)) as List<Account>?)
            if (result != null) {
                return result
            }
        }

        throw FetchException("Couldn't fetch BC3 accounts")
    }

    suspend fun fetchCookies(account: Account) {
        val response = (provider.value.fetch(RequestBlock(this, account, null, 1)) as AuthResponse2?) ?: throw FetchException("Cookie response not successful")
        // A response without Set-Cookie stores an empty list.
        repository.setCookies(account, response.headers().get("Set-Cookie") ?: emptyList())
    }

    suspend fun fetchUserProfile(account: Account) {
        val details = (provider.value.fetch(RequestBlock(this, account, null, 2)) as PersonDetails?) ?: throw FetchException("Failed to retrieve user profile for ${account.accountId}")
        repository.getProfile(account.accountId).personDetails = details
    }

    suspend fun refreshAll() {
        // A FetchException here stops the refresh before any account is touched.
        val accounts = fetchAccounts()
        syncAccounts(accounts)
        authenticateAccounts(accounts)
    }

    suspend fun refreshAccount(account: Account) {
        val registrar = apiProvider.resolveById(account.accountId)
            .get<PushRegistrar>(PushRegistrar::class, null, null)
        registrar.register()
    }

    fun selectActiveAccount() {
        // Prefer the account with this fixed id, then the first selected account, then any account.
        val selected = repository.getAccounts2().firstOrNull { it.accountId == 2914079L }
            ?: AppHelpers.filterSelected(repository.getAccounts2()).firstOrNull()
            ?: repository.getAccounts2().first()

        repository.getSessionData().activeAccountId = selected.accountId
        repository.currentAccount = repository.accountStorageLazy.value.resolveById(
            repository.getSessionData().activeAccountId
        )
    }
}
