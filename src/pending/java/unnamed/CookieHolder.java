package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.PropertyReference;
import kotlinx.serialization.KSerializer;
import android.content.Context;

import java.util.concurrent.CancellationException;

/**
 * Per-account preferences holding a person and notification settings, both decoded from JSON once
 * at construction.
 */
public final class CookieHolder extends PreferenceStore {
    /**
     * Order matters: index 0 is person and index 1 is notificationSettings, and onPrefsReset reads
     * them by position.
     */
    public static final Continuation2[] PROPERTIES = {new PropertyReference(CookieHolder.class, "person", "getPerson()Lcom/evberio/shared/library/basecampsdk/generated/responses/Person;", 0), new PropertyReference(CookieHolder.class, "notificationSettings", "getNotificationSettings()Lcom/evberio/shared/library/origin/models/NotificationSettings;", 0)};
    public final StoreProperty personStore;
    public final StoreProperty notificationSettingsStore;
    public final LazyHolder scope;

    public CookieHolder(Context context, String accountId) {
        // Preference file is "account_" plus the id, e.g. "account_42"; a null accountId makes
        // concat throw.
        super(context, "account_".concat(accountId));
        String personJson = getPreferences().getString("person", null);
        Object person;
        if (personJson != null) {
            try {
                person = getJson().decodeFromString((KSerializer) BuiltinSerializersKt.getNullable(Person.Companion.serializer()), personJson);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                LogLevel level = LogLevel.E;
                LogTarget target = LogTarget.Default;
                LogEntry entry = LogMessages.describe("Error deserializing String to ", ClassReflection.factory.kotlinClass(Person.class), e);
                String message = entry.message;
                Throwable throwable = entry.throwable;
                AppLogger.instance.log(level, "Serialization", target, message, throwable);
                person = null;
            }
            if (person == null) {
                person = null;
            }
        } else {
            person = null;
        }
        this.personStore = new StoreProperty(person, this, (byte) 0);
        String settingsJson = PreferenceStore.readString(this, "notification_settings");
        Object settings;
        if (settingsJson != null) {
            try {
                settings = getJson().decodeFromString((KSerializer) BuiltinSerializersKt.getNullable(NotificationSettings.Companion.serializer()), settingsJson);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                LogLevel level = LogLevel.E;
                LogTarget target = LogTarget.Default;
                LogEntry entry = LogMessages.describe("Error deserializing String to ", ClassReflection.factory.kotlinClass(NotificationSettings.class), e);
                String message = entry.message;
                Throwable throwable = entry.throwable;
                AppLogger.instance.log(level, "Serialization", target, message, throwable);
                settings = null;
            }
        } else {
            settings = null;
        }
        Object initialSettings = settings == null ? null : settings;
        this.notificationSettingsStore = new StoreProperty(initialSettings, this, (byte) 1);
        // The scope is lazy and is not built until first use.
        this.scope = MathUtils.lazy(new TodoPersistAction((byte) 2, null, this));
    }

    @Override // unnamed.PreferenceStore
    public final void onPrefsReset() {
        Continuation2[] continuation2Arr = PROPERTIES;
        Continuation2 property = continuation2Arr[0];
        StoreProperty receiver = this.personStore;
        receiver.setValue(property, this, null);
        Continuation2 property2 = continuation2Arr[1];
        StoreProperty receiver2 = this.notificationSettingsStore;
        receiver2.setValue(property2, this, null);
    }
}
