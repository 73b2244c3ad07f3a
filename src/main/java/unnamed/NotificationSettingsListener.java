/*
 * Watches shared preferences, and when the notification_settings key changes it reads the stored
 * string through EncryptedPrefsStore. It decodes that string as a nullable NotificationSettings
 * with the owner's Json instance and hands the result to the consumer. A missing string or a
 * failed decode still calls the consumer, with null, and a decode failure is logged at level E
 * under the Serialization tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import android.content.SharedPreferences;

import androidx.core.util.Consumer;

import com.evberio.shared.library.origin.models.NotificationSettings;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.concurrent.CancellationException;

public final class NotificationSettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final CookieHolder owner;
    public final Consumer listener;

    public NotificationSettingsListener(Consumer listener, CookieHolder owner) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to any other key are ignored, and the consumer is not called for them.
        if (Intrinsics.areEqual(key, "notification_settings")) {
            Consumer listener = this.listener;
            CookieHolder pref = this.owner;
            Object settings = null;
            String json = EncryptedPrefsStore.getStringPref(pref, "notification_settings");
            if (json != null) {
                try {
                    settings = pref.getJson().decodeFromString((KSerializer) BuiltinSerializersKt.getNullable(NotificationSettings.Companion.serializer()), json);
                } catch (CancellationException e) {
                    // Cancellation is rethrown instead of being logged, so it propagates rather
                    // than being treated as a decode error.
                    throw e;
                } catch (Exception e) {
                    LogLevel2 logLevel2 = LogLevel2.E;
                    LogCategory logCategory = LogCategory.Default;
                    ErrorInfo errorInfo = LogTagUtils.errorInfo("Error deserializing String to ", Reflection.getOrCreateKotlinClass(NotificationSettings.class), e);
                    LogHolder.logger.log(logLevel2, "Serialization", logCategory, errorInfo.getMessage(), errorInfo.getThrowable());
                }
            }
            listener.accept(settings);
        }
    }
}
