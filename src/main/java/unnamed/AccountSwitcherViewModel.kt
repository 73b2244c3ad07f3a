package unnamed

/**
 * The account switcher: the accounts, and switching to one of them.
 */
class AccountSwitcherViewModel(
    session: AccountSessionManager,
) : AccountViewModel(session) {
    fun switchAccount(account: Account) {
        session.switchAccount(account.accountId, null)
    }
}
