/*
 * Keeps five app settings in a preferences store named "persistent": theme, last migration
 * version, two prompt timestamps and a notification-permission-denied flag. The constructor reads
 * each stored value once and wraps it in a delegate store. The theme arrives as a JSON string,
 * while the version and the flag come from plainPrefs with defaults. Each getter and setter pair
 * goes through its store with a fixed KProperty from $$delegatedProperties, and reset writes the
 * defaults back through the same stores.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import android.content.Context;

import com.evberio.shared.library.origin.feature.settings.theme.Theme;

import java.util.concurrent.CancellationException;

public final class AppPreferences extends EncryptedPrefsStore {
    public final PreferenceLongProperty lastAppReviewPromptStore;
    public final PreferenceLongProperty lastAppUpdatePromptStore;
    /**
     * The accessors and reset pass each store one fixed index of $$delegatedProperties, so a store
     * and its index must stay paired.
     */
    public final PrefDelegate migrationVersionStore;
    public final PrefDelegate notificationPermissionDeniedStore;
    public final PrefDelegate themeStore;
    /**
     * Indexes 0 to 4 are the ones reset passes to each store. Keep this order in step with
     * those calls.
     */
    public static final KProperty[] $$delegatedProperties = {new MutablePropertyReference1Impl(AppPreferences.class, "theme", "getTheme()Lcom/evberio/shared/library/origin/feature/settings/theme/Theme;", 0), new MutablePropertyReference1Impl(AppPreferences.class, "lastMigrationVersion", "getLastMigrationVersion()I", 0), new MutablePropertyReference1Impl(AppPreferences.class, "lastAppUpdatePrompt", "getLastAppUpdatePrompt()J", 0), new MutablePropertyReference1Impl(AppPreferences.class, "lastAppReviewPrompt", "getLastAppReviewPrompt()J", 0), new MutablePropertyReference1Impl(AppPreferences.class, "wasNotificationPermissionDenied", "getWasNotificationPermissionDenied()Z", 0)};

    public AppPreferences(Context context) {
        super(context, "persistent");
        // SystemDefault is the fallback when the key is missing, when the stored JSON decodes to
        // null, or when decoding fails.
        Theme themeMode = Theme.SystemDefault;
        String stringPref = getStringPref(this, "theme");
        Object decoded = null;
        if (stringPref != null) {
            try {
                // The nullable Theme serializer lets a stored JSON null decode to null instead of
                // throwing, and that null also falls back to SystemDefault.
                decoded = getJson().decodeFromString((KSerializer) BuiltinSerializersKt.getNullable(SerializersKt.serializer(Reflection.typeOf(Theme.class))), stringPref);
            } catch (CancellationException e) {
                // Cancellation is rethrown so it is not logged and swallowed like a bad stored
                // value.
                throw e;
            } catch (Exception e) {
                // Any other decode failure is logged at level E under the Serialization tag, and
                // construction carries on with the default theme.
                LogLevel2 logLevel2 = LogLevel2.E;
                LogCategory logCategory = LogCategory.Default;
                ErrorInfo errorMessage = LogTagUtils.errorInfo("Error deserializing String to ", Reflection.getOrCreateKotlinClass(Theme.class), e);
                LogHolder.logger.log(logLevel2, "Serialization", logCategory, errorMessage.getMessage(), errorMessage.getThrowable());
            }
        }
        // A decoded theme replaces the default only when it is non-null.
        this.themeStore = new PrefDelegate(decoded != null ? decoded : themeMode, this, (byte) 2);
        // Missing keys give version 0 and permission-denied false, the same values reset
        // writes back.
        Integer migrationVersion = Integer.valueOf(plainPrefs().getInt("migrationVersion", 0));
        this.migrationVersionStore = new PrefDelegate(migrationVersion, this, (byte) 1);
        // The two prompt timestamps are stored under snake_case keys, and reset sets both to 0L.
        this.lastAppUpdatePromptStore = longPref("last_app_update_prompt");
        this.lastAppReviewPromptStore = longPref("last_app_review_prompt");
        Boolean notificationPermissionDenied = Boolean.valueOf(plainPrefs().getBoolean("was_notification_perm_denied", false));
        this.notificationPermissionDeniedStore = new PrefDelegate(notificationPermissionDenied, this, (byte) 0);
    }

    /**
     * Restores the defaults the constructor falls back to, in $$delegatedProperties order 0 to 4:
     * SystemDefault, 0, 0L, 0L and false.
     */
    @Override
    public final void reset() {
        Theme themeMode = Theme.SystemDefault;
        this.themeStore.setValue(this, $$delegatedProperties[0], themeMode);
        this.migrationVersionStore.setValue(this, $$delegatedProperties[1], 0);
        this.lastAppUpdatePromptStore.setValue(this, $$delegatedProperties[2], 0L);
        this.lastAppReviewPromptStore.setValue(this, $$delegatedProperties[3], 0L);
        this.notificationPermissionDeniedStore.setValue(this, $$delegatedProperties[4], Boolean.FALSE);
    }

    public final Theme getTheme() {
        return (Theme) this.themeStore.getValue(this, $$delegatedProperties[0]);
    }

    public final void setTheme(Theme theme) {
        this.themeStore.setValue(this, $$delegatedProperties[0], theme);
    }

    public final int getLastMigrationVersion() {
        // The store holds a boxed value, so it is read as a Number and narrowed with intValue.
        // getLastAppUpdatePrompt and getLastAppReviewPrompt use longValue in the same way.
        return ((Number) this.migrationVersionStore.getValue(this, $$delegatedProperties[1])).intValue();
    }

    public final void setLastMigrationVersion(int version) {
        this.migrationVersionStore.setValue(this, $$delegatedProperties[1], version);
    }

    public final long getLastAppUpdatePrompt() {
        return ((Number) this.lastAppUpdatePromptStore.getValue(this, $$delegatedProperties[2])).longValue();
    }

    public final void setLastAppUpdatePrompt(long time) {
        this.lastAppUpdatePromptStore.setValue(this, $$delegatedProperties[2], time);
    }

    public final long getLastAppReviewPrompt() {
        return ((Number) this.lastAppReviewPromptStore.getValue(this, $$delegatedProperties[3])).longValue();
    }

    public final void setLastAppReviewPrompt(long time) {
        this.lastAppReviewPromptStore.setValue(this, $$delegatedProperties[3], time);
    }

    public final boolean getWasNotificationPermissionDenied() {
        return (Boolean) this.notificationPermissionDeniedStore.getValue(this, $$delegatedProperties[4]);
    }

    public final void setWasNotificationPermissionDenied(boolean denied) {
        this.notificationPermissionDeniedStore.setValue(this, $$delegatedProperties[4], denied);
    }
}
