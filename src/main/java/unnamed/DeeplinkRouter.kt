/*
 * Routes an incoming deep link URL for a given account id. routeProceedTo checks the proceed_to
 * query parameter first and then hands the URL to routeToUrl. routeToUrl either switches to the
 * link's account, routes the URL in the current navigator, or refreshes the accounts when the
 * account is unknown. Account lookups go through accountStore and navigation through
 * activityDelegate. AssetResolver, ApplicationScope and AccountSyncer are fetched from Koin.
 */
package unnamed

import dev.hotwire.navigation.activities.HotwireActivityDelegate
import dev.hotwire.navigation.navigator.Navigator
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DeeplinkRouter(
    @JvmField val accountStore: AccountSessionManager,
    @JvmField val activityDelegate: HotwireActivityDelegate,
) : KoinComponent {
    /**
     * Resolved from Koin on first access. The synchronized mode makes concurrent first reads share
     * one instance. Only routeProceedTo reads it.
     */
    @JvmField
    val assetResolverLazy: Lazy<AssetResolver> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AssetResolver>() }

    /**
     * A URL without proceed_to is routed directly. A proceed_to that is the loading path is
     * dropped after a debug log, so nothing is routed. Any other proceed_to is routed only if the
     * resolver reports it as an Owned resource. Otherwise a warning is logged and the link is
     * ignored.
     */
    fun routeProceedTo(accountId: Long, url: String) {
        val proceedTo: String? = queryParameterOrNull(url, "proceed_to")

        if (proceedTo == null) {
            routeToUrl(accountId, url)
        } else {
            var shouldReturn = false
            val proceedTo2: String? = queryParameterOrNull(url, "proceed_to")
            if (proceedTo2 != null) {
                // matches() needs the whole value to fit, digits and all. For example
                // "/42/welcome/loading" matches, but "/42/welcome/loading?x=1" or a value with a
                // scheme and host does not.
                val compile = Pattern.compile("/\\d+/welcome/loading")
                val matches = compile.matcher(proceedTo2).matches()
                if (matches) {
                    shouldReturn = true
                    val type = LogLevel2.D
                    val logger = LogHolder.logger
                    if (logger.isLoggable()) {
                        val message = "The proceed_to parameter is the login welcome url: $url"
                        logger.log(type, logTag(this), message, null)
                    }
                }
            }

            if (!shouldReturn) {
                val matcher = assetResolverLazy.value
                // Only proceedTo is checked, but on success the full original url is what gets
                // routed.
                val result = matcher.resolve(proceedTo, ResourceScope.Owned)
                if (result is ResourceFound) {
                    routeToUrl(accountId, url)
                } else {
                    val logsType = LogLevel2.W
                    val logger = LogHolder.logger
                    if (logger.isLoggable()) {
                        val message = "The proceed_to parameter is not an owned domain: $url"
                        logger.log(logsType, logTag(this), message, null)
                    }
                }
            }
        }
    }

    fun routeToUrl(accountId: Long, url: String) {
        // An unknown account with rsvp_complete=1 waits for the accounts to be fetched again
        // (the accepted invitation adds it) and is then routed. Otherwise the error is logged and
        // the accounts are fetched again in the background.
        val deepLinkAccount = accountStore.findAccount(accountId)
        // The two accounts are compared with != below, so this decides between switching accounts
        // and routing in place.
        val currentAccount = accountStore.getCurrentAccount()

        if (deepLinkAccount == null) {
            val rsvpComplete: String? = queryParameterOrNull(url, "rsvp_complete")
            if (rsvpComplete == "1") {
                // Runs on the main dispatcher because the re-entry may touch the navigator. If the
                // account is still missing after the refresh, the link is dropped without a log.
                get<ApplicationScope>().scope.launch(Dispatchers.Main) {
                    refreshAccounts()
                    if (accountStore.findAccount(accountId) != null) {
                        routeToUrl(accountId, url)
                    }
                }
            } else {
                val logsType = LogLevel2.E
                val logger = LogHolder.logger
                if (logger.isLoggable()) {
                    val message = "Deeplink navigation error: account not authenticated: $accountId"
                    logger.log(logsType, logTag(this), message, null)
                }
                // This launch uses the scope's default context and never retries the link after
                // the refresh.
                get<ApplicationScope>().scope.launch { refreshAccounts() }
            }
        } else {
            if (deepLinkAccount != currentAccount) {
                // The URL goes to switchAccount instead of being routed here.
                accountStore.switchAccount(deepLinkAccount.accountId, url)
            } else {
                val currentNavigator: Navigator? = activityDelegate.currentNavigator
                // If no navigator is current, the safe call skips routing and the link is lost.
                currentNavigator?.route(url)
            }
        }
    }

    private suspend fun refreshAccounts() {
        try {
            get<AccountSyncer>().refreshAll()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                val (message, throwable) = errorInfo("Failed to refresh accounts for a deeplink", e)
                logger.log(LogLevel2.E, logTag(this), message, throwable)
            }
        }
    }
}
