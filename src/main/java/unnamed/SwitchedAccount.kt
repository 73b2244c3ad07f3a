package unnamed

/**
 * The app switched to the account [accountId]; [destinationUrl], when set, is where the switch
 * should land.
 */
data class SwitchedAccount(val accountId: Long, val destinationUrl: String?)
