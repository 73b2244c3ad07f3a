package unnamed

import android.content.Context
import com.evberio.bc4.library.auth.model.AuthResponse
import com.evberio.bc4.library.auth.model.Identity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlin.reflect.KProperty

/**
 * The signed-in session, kept in encrypted preferences: the token (authentication), the identity,
 * the accounts the identity can use and the id of the account in use.
 */
class SettingsStore(context: Context) : EncryptedPrefsStore(context, "session") {
    /**
     * The token, the identity and the accounts are read once, when the store is made; each change
     * is written back as JSON by its PreferenceSaver.
     */
    @JvmField
    val tokenDelegate = PreferenceSaver(read(KEY_AUTHENTICATION, AuthResponse.serializer()) ?: AuthResponse(), this, 0)

    @JvmField
    val identityDelegate = PreferenceSaver(read(KEY_IDENTITY, Identity.serializer()), this, 1)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val accountsDelegate = PreferenceSaver(
        read(KEY_ACCOUNTS, ListSerializer(Account.Companion.serializer() as KSerializer<Account>)) ?: emptyList<Account>(), this, 2,
    )

    var authentication: AuthResponse
        get() = tokenDelegate.getValue(this, properties[0]) as AuthResponse
        set(value) = tokenDelegate.setValue(this, properties[0], value)

    var identity: Identity?
        get() = identityDelegate.getValue(this, properties[1]) as Identity?
        set(value) = identityDelegate.setValue(this, properties[1], value)

    @Suppress("UNCHECKED_CAST")
    var accounts: List<Account>
        get() = accountsDelegate.getValue(this, properties[2]) as List<Account>
        set(value) = accountsDelegate.setValue(this, properties[2], value)

    /**
     * 0 while no account was chosen.
     */
    var currentAccountId: Long
        get() = openOrResetPrefs().getLong(KEY_CURRENT_ACCOUNT_ID, 0L)
        set(value) = openOrResetPrefs().edit().putLong(KEY_CURRENT_ACCOUNT_ID, value).apply()

    /**
     * Signing out forgets the whole session.
     */
    override fun reset() {
        authentication = AuthResponse()
        identity = null
        accounts = emptyList()
        openOrResetPrefs().edit()
            .remove(KEY_AUTHENTICATION)
            .remove(KEY_IDENTITY)
            .remove(KEY_ACCOUNTS)
            .remove(KEY_CURRENT_ACCOUNT_ID)
            .apply()
    }

    /**
     * A stored value that can't be decoded is logged and reads as missing.
     */
    private fun <T> read(key: String, serializer: KSerializer<T>): T? {
        val text = openOrResetPrefs().getString(key, null) ?: return null
        return try {
            json.decodeFromString(serializer, text)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            val info = errorInfo("Error deserializing String to ", Any::class, e)
            LogHolder.logger.log(LogLevel2.E, "Serialization", LogCategory.Default, info.message, info.throwable)
            null
        }
    }

    companion object {
        /** The delegated properties in the delegates' order: 0 token, 1 identity, 2 accounts. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(SettingsStore::authentication, SettingsStore::identity, SettingsStore::accounts)

        const val KEY_AUTHENTICATION = "authentication"
        const val KEY_IDENTITY = "identity"
        const val KEY_ACCOUNTS = "accounts"
        const val KEY_CURRENT_ACCOUNT_ID = "current_account_id"
    }
}
