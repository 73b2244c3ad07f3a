package unnamed

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * The stored device of DevicePreferences: every new value is written to its preferences as JSON.
 */
class DeviceProperty(initialValue: Device?, private val store: DevicePreferences) : ObservableProperty<Device?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Device?, newValue: Device?) {
        @Suppress("UNCHECKED_CAST")
        val serializer = (Device.Companion.serializer() as KSerializer<Device>).nullable
        store.openOrResetPrefs().edit().putString("device", store.json.encodeToString(serializer, newValue)).apply()
    }
}
