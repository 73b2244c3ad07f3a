package unnamed

import dev.hotwire.navigation.activities.HotwireActivityDelegate
import dev.hotwire.navigation.navigator.Navigator
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

class DeeplinkRouter(
    @JvmField val accountStore: SessionViewModel,
    @JvmField val activityDelegate: HotwireActivityDelegate,
) : DeeplinkHandler {
    /**
     * The matcher is built once, on first use, under a lock.
     */
    @JvmField
    val authLazy: LazyValue = StdlibUtils.lazyOf(LazyMode.SYNCHRONIZED, ValueFactory(this, 27))

    /**
     * No readable proceed_to routes the url directly. A proceed_to that is the login welcome
     * loading path is dropped, and any other proceed_to is routed only if it is an owned domain.
     */
    fun routeProceedTo(accountId: Long, url: String) {
        val provider = UrlParser.provider
        provider.instance()
        // A parse failure counts as no parameter; cancellation is rethrown so it is not swallowed.
        val proceedTo: String? = try {
            UrlQueries.parameter(url, "proceed_to")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

        if (proceedTo == null) {
            routeToUrl(accountId, url)
        } else {
            var shouldReturn = false
            provider.instance()
            val proceedTo2: String? = try {
                UrlQueries.parameter(url, "proceed_to")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (proceedTo2 != null) {
                // matches() needs the whole value to fit: "/123/welcome/loading" matches,
                // "/123/welcome/loading/x" does not.
                val compile = Pattern.compile("/\\d+/welcome/loading")
                val matches = compile.matcher(proceedTo2).matches()
                if (matches) {
                    shouldReturn = true
                    val type = LogLevel.D
                    val logger = Logging.logger
                    if (logger.isEnabled()) {
                        val message = "The proceed_to parameter is the login welcome url: $url"
                        logger.log(type, LogSupport.tagFor(this), message, null)
                    }
                }
            }

            if (!shouldReturn) {
                val matcher = authLazy.getValue() as DomainMatcher
                val result = matcher.match(proceedTo, DomainKind.Owned)
                if (result is DomainMatched) {
                    routeToUrl(accountId, url)
                } else {
                    val logsType = LogLevel.W
                    val logger = Logging.logger
                    if (logger.isEnabled()) {
                        val message = "The proceed_to parameter is not an owned domain: $url"
                        logger.log(logsType, LogSupport.tagFor(this), message, null)
                    }
                }
            }
        }
    }

    fun routeToUrl(accountId: Long, url: String) {
        // An unknown account with rsvp_complete=1 waits for authentication before routing again.
        // Otherwise the error is logged and a session task is launched in the view model scope.
        val deepLinkAccount = accountStore.accountRepository().getAccount(accountId)
        val currentAccount = accountStore.accountRepository().getCurrentAccount()

        if (deepLinkAccount == null) {
            UrlParser.provider.instance()
            val rsvpComplete = UrlQueries.parameter(url, "rsvp_complete")
            if (rsvpComplete == "1") {
                accountStore.whenAuthenticated(PendingRoute(url, this, accountId))
            } else {
                val logsType = LogLevel.E
                val logger = Logging.logger
                if (logger.isEnabled()) {
                    val message = "Deeplink navigation error: account not authenticated: $accountId"
                    logger.log(logsType, LogSupport.tagFor(this), message, null)
                }
                val viewModel = accountStore
                Launcher.launch(ViewModelScopes.scopeOf(viewModel), null, null, SessionTask(viewModel, null, 1), 3)
            }
        } else {
            // A different account switches along with the url. The current account routes in
            // place, and with no navigator nothing happens.
            if (deepLinkAccount != currentAccount) {
                val viewModel: BaseViewModel = accountStore
                val accountsRepository = viewModel.accountRepository()
                accountsRepository.switchAccount(deepLinkAccount.accountId, url)
            } else {
                val currentNavigator: Navigator? = activityDelegate.currentNavigator
                currentNavigator?.route(url)
            }
        }
    }
}
