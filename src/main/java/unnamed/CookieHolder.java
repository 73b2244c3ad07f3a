/*
 * Keeps one account's person details and notification settings in a preference store named after
 * the account id. The constructor reads each stored JSON string once, decodes it, and turns a
 * missing value or a failed decode into null, logging only the failure; cancellation is rethrown.
 * Each decoded value seeds a StoreProperty, and the getters, setters and reset all go through
 * those two stores, indexed by position in PROPERTIES.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;
import android.content.Context;

import com.evberio.shared.library.origin.models.NotificationSettings;

import java.util.concurrent.CancellationException;

public final class CookieHolder extends EncryptedPrefsStore {
    /**
     * Order matters: index 0 is person and index 1 is notificationSettings, and reset reads
     * them by position.
     */
    public static final KProperty[] PROPERTIES = {new MutablePropertyReference1Impl(CookieHolder.class, "person", "getPerson()Lunnamed/PersonDetails;", 0), new MutablePropertyReference1Impl(CookieHolder.class, "notificationSettings", "getNotificationSettings()Lcom/evberio/shared/library/origin/models/NotificationSettings;", 0)};
    public final StoreProperty personStore;
    public final StoreProperty notificationSettingsStore;

    public CookieHolder(Context context, String accountId) {
        // Builds the store name by prefixing the id, for example "42" becomes "account_42";
        // String.concat throws NullPointerException on a null id.
        super(context, "account_".concat(accountId));
        // Person is read straight from plainPrefs under "person", while the settings below go
        // through getStringPref; the two values are fetched by different paths.
        String personJson = plainPrefs().getString("person", null);
        Object person;
        if (personJson != null) {
            try {
                // The nullable wrapper lets a stored JSON null decode to null instead of throwing.
                person = getJson().decodeFromString((KSerializer) BuiltinSerializersKt.getNullable(PersonDetails.Companion.serializer()), personJson);
            } catch (CancellationException e) {
                // CancellationException extends IllegalStateException, so without this earlier
                // catch the generic Exception handler would log it and swallow coroutine
                // cancellation.
                throw e;
            } catch (Exception e) {
                LogLevel2 level = LogLevel2.E;
                LogCategory target = LogCategory.Default;
                // The failure is logged at error level under the "Serialization" tag with the
                // target class and cause, and the stored value is then treated as absent.
                ErrorInfo entry = LogTagUtils.errorInfo("Error deserializing String to ", Reflection.getOrCreateKotlinClass(PersonDetails.class), e);
                String message = entry.getMessage();
                Throwable throwable = entry.getThrowable();
                LogHolder.logger.log(level, "Serialization", target, message, throwable);
                person = null;
            }
            if (person == null) {
                person = null;
            }
        } else {
            person = null;
        }
        // The byte is the tag handed to StoreProperty; the person store uses 0 and the settings
        // store uses 1.
        this.personStore = new StoreProperty(person, this, (byte) 0);
        String settingsJson = getStringPref(this, "notification_settings");
        Object settings;
        if (settingsJson != null) {
            try {
                // Same nullable-decode and log-then-null handling as for person, applied to
                // NotificationSettings.
                settings = getJson().decodeFromString((KSerializer) BuiltinSerializersKt.getNullable(NotificationSettings.Companion.serializer()), settingsJson);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                LogLevel2 level = LogLevel2.E;
                LogCategory target = LogCategory.Default;
                ErrorInfo entry = LogTagUtils.errorInfo("Error deserializing String to ", Reflection.getOrCreateKotlinClass(NotificationSettings.class), e);
                String message = entry.getMessage();
                Throwable throwable = entry.getThrowable();
                LogHolder.logger.log(level, "Serialization", target, message, throwable);
                settings = null;
            }
        } else {
            settings = null;
        }
        this.notificationSettingsStore = new StoreProperty(settings, this, (byte) 1);
    }

    @Override // unnamed.EncryptedPrefsStore
    public final void reset() {
        KProperty[] properties = PROPERTIES;
        // reset relies on PROPERTIES order: index 0 must belong to person and index 1 to
        // notificationSettings.
        KProperty property = properties[0];
        StoreProperty receiver = this.personStore;
        // Clearing through setValue rather than replacing the field sends the null through the
        // same write path a normal setter uses.
        receiver.setValue(this, property, null);
        KProperty property2 = properties[1];
        StoreProperty receiver2 = this.notificationSettingsStore;
        receiver2.setValue(this, property2, null);
    }

    public final PersonDetails getPerson() {
        // The cast assumes the store only ever holds PersonDetails or null, which the constructor
        // and setPerson keep true.
        return (PersonDetails) this.personStore.getValue(this, PROPERTIES[0]);
    }

    public final void setPerson(PersonDetails person) {
        this.personStore.setValue(this, PROPERTIES[0], person);
    }

    public final NotificationSettings getNotificationSettings() {
        return (NotificationSettings) this.notificationSettingsStore.getValue(this, PROPERTIES[1]);
    }

    public final void setNotificationSettings(NotificationSettings settings) {
        this.notificationSettingsStore.setValue(this, PROPERTIES[1], settings);
    }
}
