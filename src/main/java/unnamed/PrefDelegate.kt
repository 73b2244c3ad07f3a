package unnamed

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import com.evberio.shared.library.origin.feature.settings.theme.Theme
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializer

/**
 * A property of AppPreferences that writes every new value to the preferences file: kind 0 the
 * notification-permission-denied flag, 1 the last migration version, any other the theme (JSON).
 */
class PrefDelegate(initialValue: Any?, private val store: AppPreferences, private val kind: Byte) :
    ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        val editor = store.plainPrefs().edit()
        when (kind.toInt()) {
            0 -> editor.putBoolean("was_notification_perm_denied", newValue as Boolean)
            1 -> editor.putInt("migrationVersion", newValue as Int)
            else -> editor.putString("theme", store.json.encodeToString(serializer<Theme>().nullable, newValue as Theme?))
        }
        editor.apply()
    }
}
