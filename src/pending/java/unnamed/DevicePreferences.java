package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import android.content.Context;

import java.util.concurrent.CancellationException;

public final class DevicePreferences extends EncryptedPrefsStore {
    public static final KProperty[] properties = {new PropertyReference1Impl(DevicePreferences.class, "device",
            "getDevice()Lcom/evberio/shared/library/origin/models/Device;", 0)};
    public final PreferenceDelegate deviceProperty;

    public DevicePreferences(Context context, String serverId) {
        // Each server id gets its own preferences file named with the prefix, so devices never mix
        // across servers.
        super(context, "device_".concat(serverId));

        Object deserialized = null;

        SharedPreferences prefs = openOrResetPrefs();
        String raw = prefs.getString("device", null);
        if (raw != null) {
            Object decoded;
            try {
                Json json = getJson();
                decoded = json.decodeFromString(BuiltinSerializersKt
                    .nullable(Device.Companion.serializer()), raw);

            } catch (CancellationException e) {
                // Cancellation is rethrown so it propagates instead of being logged and treated as
                // an unreadable device.
                throw e;
            } catch (Exception e) {
                LogLevel2 level = LogLevel2.ERROR;
                LogCategory category = LogCategory.Default;
                ErrorInfo error = ErrorInfoFactory.create("Error deserializing String to ",
                        Reflection.factory.getOrCreateKotlinClass(Device.class), e);
                LogHolder.logger.log(level, "Serialization", category, error.message, error.cause);
                // Any other decode failure is logged and the stored device is treated as absent.
                decoded = null;
            }

            if (decoded != null) {
                deserialized = decoded;
            }
        }
        this.deviceProperty = new PreferenceDelegate(deserialized, this, (byte) 1);
    }

    @Override
    public final void onPrefsReset() {
        KProperty property = properties[0];
        this.deviceProperty.setValue(property, this, null);
    }
}
