package unnamed;

import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import android.content.Context;

import java.util.concurrent.CancellationException;

public final class AppPreferences extends PreferenceStore {
    public final PreferenceLongProperty lastAppReviewPrompt;
    public final PreferenceLongProperty lastAppUpdatePrompt;
    public final PrefDelegate migrationVersionStore;
    public final PrefDelegate notificationPermissionDeniedStore;
    public final PrefDelegate themeStore;
    /**
     * Indexes 0 to 4 are the ones onPrefsReset passes to each store. Keep this order in step with
     * those calls.
     */
    public static final KProperty[] $$delegatedProperties = {new MutablePropertyReference1Impl(AppPreferences.class, "theme", "getTheme()Lcom/evberio/shared/library/origin/feature/settings/theme/Theme;", 0), new MutablePropertyReference1Impl(AppPreferences.class, "lastMigrationVersion", "getLastMigrationVersion()I", 0), new MutablePropertyReference1Impl(AppPreferences.class, "lastAppUpdatePrompt", "getLastAppUpdatePrompt()J", 0), new MutablePropertyReference1Impl(AppPreferences.class, "lastAppReviewPrompt", "getLastAppReviewPrompt()J", 0), new MutablePropertyReference1Impl(AppPreferences.class, "wasNotificationPermissionDenied", "getWasNotificationPermissionDenied()Z", 0)};

    public AppPreferences(Context context) {
        super(context, "persistent");
        ThemeMode themeMode = ThemeMode.SystemDefault;
        // A missing, null or unparseable theme falls back to SystemDefault. Parse failures are
        // logged, not thrown.
        String stringPref = getStringPref(this, "theme");
        Object decoded = null;
        if (stringPref != null) {
            try {
                decoded = jsonFormat().decodeFromString((KSerializer) BuiltinSerializersKt.nullable(ThemeMode.Companion.serializer()), stringPref);
            } catch (CancellationException e) {
                // Rethrown so the general catch below never swallows coroutine cancellation.
                throw e;
            } catch (Exception e) {
                LogLevel2 logLevel2 = LogLevel2.E;
                LogCategory logCategory = LogCategory.Default;
                ErrorMessage errorMessage = StringUtils.format("Error deserializing String to ", Reflection.factory.getOrCreateKotlinClass(ThemeMode.class), e);
                LoggerHolder.logger.log(logLevel2, "Serialization", logCategory, errorMessage.message, errorMessage.cause);
            }
        }
        this.themeStore = new PrefDelegate(decoded != null ? decoded : themeMode, this, (byte) 2);
        // Missing keys give version 0 and permission-denied false, the same values onPrefsReset
        // writes back.
        Integer migrationVersion = Integer.valueOf(getPrefs().getInt("migrationVersion", 0));
        this.migrationVersionStore = new PrefDelegate(migrationVersion, this, (byte) 1);
        this.lastAppUpdatePrompt = getPersistedLong("last_app_update_prompt");
        this.lastAppReviewPrompt = getPersistedLong("last_app_review_prompt");
        Boolean notificationPermissionDenied = Boolean.valueOf(getPrefs().getBoolean("was_notification_perm_denied", false));
        this.notificationPermissionDeniedStore = new PrefDelegate(notificationPermissionDenied, this, (byte) 0);
    }

    @Override
    public final void onPrefsReset() {
        ThemeMode themeMode = ThemeMode.SystemDefault;
        this.themeStore.setValue($$delegatedProperties[0], this, themeMode);
        this.migrationVersionStore.setValue($$delegatedProperties[1], this, 0);
        this.lastAppUpdatePrompt.setValue($$delegatedProperties[2], this, 0L);
        this.lastAppReviewPrompt.setValue($$delegatedProperties[3], this, 0L);
        this.notificationPermissionDeniedStore.setValue($$delegatedProperties[4], this, Boolean.FALSE);
    }
}
