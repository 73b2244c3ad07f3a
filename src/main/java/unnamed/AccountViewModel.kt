package unnamed

import androidx.lifecycle.ViewModel

/**
 * The accounts the user can switch between and the one in use, read from the session.
 */
open class AccountViewModel(
    val session: AccountSessionManager,
) : ViewModel() {
    val state: AccountState
        get() = AccountState(session.getAccounts().filter { !it.hidden }, session.getCurrentAccount())

    data class AccountState(val accounts: List<Account>, val account: Account?)
}
