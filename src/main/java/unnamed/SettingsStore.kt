package unnamed

import android.content.Context
import com.evberio.bc4.library.auth.model.AuthResponse
import com.evberio.bc4.library.auth.model.Identity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

/**
 * The signed-in session, kept in encrypted preferences: the token (authentication), the identity,
 * the accounts the identity can use and the id of the account in use.
 */
class SettingsStore(context: Context) : EncryptedPrefsStore(context, "session") {

    var authentication: AuthResponse
        get() = read(KEY_AUTHENTICATION, AuthResponse.serializer()) ?: AuthResponse()
        set(value) = write(KEY_AUTHENTICATION, AuthResponse.serializer(), value)

    var identity: Identity?
        get() = read(KEY_IDENTITY, Identity.serializer())
        set(value) = write(KEY_IDENTITY, Identity.serializer().nullable, value)

    @Suppress("UNCHECKED_CAST")
    var accounts: List<Account>
        get() = read(KEY_ACCOUNTS, ListSerializer(Account.Companion.serializer() as KSerializer<Account>)) ?: emptyList()
        set(value) = write(KEY_ACCOUNTS, ListSerializer(Account.Companion.serializer() as KSerializer<Account>), value)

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

    private fun <T> write(key: String, serializer: KSerializer<T>, value: T) {
        openOrResetPrefs().edit().putString(key, json.encodeToString(serializer, value)).apply()
    }

    companion object {
        const val KEY_AUTHENTICATION = "authentication"
        const val KEY_IDENTITY = "identity"
        const val KEY_ACCOUNTS = "accounts"
        const val KEY_CURRENT_ACCOUNT_ID = "current_account_id"
    }
}
