/*
 * Callable bound to an AccountInactiveFragment that uses a byte action code to route the
 * fragment's navigator to a path under the default destination's base URL.
 */
package unnamed

import androidx.core.view.isVisible

import com.evberio.bc4.feature.web.ui.account.AccountInactiveFragment

class AccountInactiveRouteAction(
    private val fragment: AccountInactiveFragment,
    private val action: Byte,
) : () -> Any {
    /**
     * Only 0 opens the switcher; every other byte value, negatives included, takes the else
     * branch.
     */
    override operator fun invoke(): Any = when (action.toInt()) {
        // Open the account switcher
        0 -> fragment.run {
            navigator.route(
                HotwireDestinationDefaults.defaultDestination.environment().baseUrl() + "/native/account/switcher",
            )
        }
        // Hide the progress indicator and return to the start location
        else -> fragment.run {
            binding.progressIndicator.isVisible = false
            navigator.route(HotwireDestinationDefaults.defaultDestination.environment().baseUrl())
        }
    }
}
