package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import android.content.SharedPreferences;

import java.util.concurrent.CancellationException;

public final class NotificationSettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final AccountPreferences owner;
    public final SettingsCallback listener;

    public NotificationSettingsListener(SettingsCallback listener, AccountPreferences owner) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String string) {
        // Only the notification_settings key matters. A null key is compared without failing.
        if (Intrinsics.areEqual(string, "notification_settings")) {
            SettingsCallback preferencesRepository = this.listener;
            AccountPreferences pref = this.owner;
            Object settings = null;
            // A missing preference passes null to the callback.
            String str = PreferenceStore.getStringPref(pref, "notification_settings");
            if (str != null) {
                try {
                    settings = pref.stringFormat().decodeFromString((KSerializer) SerializerUtils.wrap(NotificationSettings.Companion.serializer()), str);
                } catch (CancellationException e) {
                    // Rethrown so coroutine cancellation is not logged and swallowed as a decode
                    // error.
                    throw e;
                } catch (Exception e) {
                    // A decode failure is logged and the callback still runs with null, so missing
                    // and malformed settings look the same to it.
                    LogLevel2 logLevel2 = LogLevel2.E;
                    LogCategory logCategory = LogCategory.Default;
                    ErrorInfo errorInfo = StringFormatter.errorInfo("Error deserializing String to ", ClassRegistry.DEFAULT.classifierOf(NotificationSettings.class), e);
                    LogHolder.logger.log(logLevel2, "Serialization", logCategory, errorInfo.message, errorInfo.cause);
                }
            }
            preferencesRepository.accept(settings);
        }
    }
}
