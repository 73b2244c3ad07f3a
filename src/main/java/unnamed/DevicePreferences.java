/*
 * Keeps at most one Device per server id in a preferences store named "device_" followed by that
 * id. The constructor reads the "device" string once, decodes it as nullable JSON and seeds a
 * DeviceProperty with the result. After that, getDevice, setDevice and reset all go through that
 * property and never read the preferences again.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import kotlin.reflect.KProperty;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import android.content.Context;

import java.util.concurrent.CancellationException;

public final class DevicePreferences extends EncryptedPrefsStore {
    /**
     * Holds exactly one property reference, and index 0 is the KProperty argument for every
     * getValue and setValue call on deviceProperty.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(DevicePreferences.class, "device",
            "getDevice()Lunnamed/Device;", 0)};
    public final DeviceProperty deviceProperty;

    public DevicePreferences(Context context, String serverId) {
        super(context, "device_".concat(serverId));

        Object deserialized = null;

        SharedPreferences prefs = openOrResetPrefs();
        // A missing key gives null here, and decoding is skipped.
        String raw = prefs.getString("device", null);
        if (raw != null) {
            Object decoded;
            try {
                Json json = getJson();
                decoded = json.decodeFromString(BuiltinSerializersKt
                    .getNullable(Device.Companion.serializer()), raw);

            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                LogLevel2 level = LogLevel2.E;
                LogCategory category = LogCategory.Default;
                ErrorInfo error = LogTagUtils.errorInfo("Error deserializing String to ",
                        Reflection.getOrCreateKotlinClass(Device.class), e);
                LogHolder.logger.log(level, "Serialization", category, error.getMessage(), error.getThrowable());
                // A bad stored string leaves the device null instead of failing construction.
                decoded = null;
            }

            if (decoded != null) {
                deserialized = decoded;
            }
        }
        // The initial value is null in three cases: the key is missing, the JSON holds null, or
        // decoding threw.
        this.deviceProperty = new DeviceProperty((Device) deserialized, this);
    }

    public final Device getDevice() {
        return this.deviceProperty.getValue(this, properties[0]);
    }

    /**
     * Stores the device, written to the preferences as JSON.
     */
    public final void setDevice(Device device) {
        this.deviceProperty.setValue(this, properties[0], device);
    }

    @Override
    public final void reset() {
        KProperty property = properties[0];
        // Clearing goes through the same setValue path as setDevice(null).
        this.deviceProperty.setValue(this, property, null);
    }
}
