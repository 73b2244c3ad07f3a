package unnamed

import com.evberio.shared.library.origin.models.NotificationSettings
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.nullable

/**
 * A property of an account's preferences that writes every new value to the file as JSON: kind 0
 * the person, any other the notification settings.
 */
class StoreProperty(initialValue: Any?, private val store: CookieHolder, private val kind: Byte) :
    ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        val editor = store.plainPrefs().edit()
        when (kind.toInt()) {
            0 -> editor.putString("person", store.json.encodeToString(PersonDetails.serializer().nullable, newValue as PersonDetails?))
            else -> editor.putString(
                "notification_settings",
                store.json.encodeToString(NotificationSettings.serializer().nullable, newValue as NotificationSettings?)
            )
        }
        editor.apply()
    }
}
