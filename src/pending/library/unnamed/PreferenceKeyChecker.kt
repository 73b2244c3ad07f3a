/*
 * Decides whether a SharedPreferences file holds data worth acting on, once predicate accepts the
 * input.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceKeyChecker(
    val context: Context,
    val name: String,
    keys: Set<String>,
    val predicate: MigrationCheck,
    val coroutineScope: MigrationAction
) {

    val preferences: BackPressHandler = BackPressHandler(SharedPrefsProvider(context, name, 2))

    /**
     * Identity with the PendingKeys.pendingKeys instance, not equal contents, means no key filter;
     * that case is stored as null.
     */
    val keys: Set<String>? =
        if (keys === PendingKeys.pendingKeys) null else CollectionUtils3.toMutableSet(keys)

    suspend fun isEnabled(string: Any?): Boolean {
        if (predicate(string) as Boolean) {
            val preferences = preferences
            // With a key set, one present key is enough. Without one, any entry in the file
            // counts.
            keys?.let { localKeys ->
                val value = preferences.value as SharedPreferences
                return localKeys.any { key ->
                    value.contains(key)
                }
            }

            return (preferences.value as SharedPreferences).all.isNotEmpty()
        }
        return false
    }
}
