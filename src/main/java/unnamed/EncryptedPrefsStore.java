/*
 * Base for a named preference store that opens its file through an EncryptedPrefsProvider and
 * recovers from a failed open by wiping state. openOrResetPrefs returns the provider's
 * preferences. If opening fails, it deletes the master key alias from the Android keystore,
 * deletes the preference file and rebuilds the provider's lazy instance, then opens once more.
 * plainPrefs, getStringPref and longPref read the file directly through
 * Context.getSharedPreferences. Subclasses supply reset.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.KeyStore;

import kotlin.LazyKt;
import kotlinx.serialization.json.Json;
import org.koin.java.KoinJavaComponent;

public abstract class EncryptedPrefsStore {
    public final EncryptedPrefsProvider storage;

    public EncryptedPrefsStore(Context context, String prefsName) {
        this.storage = new EncryptedPrefsProvider(context, prefsName);
    }

    public static String getStringPref(EncryptedPrefsStore encryptedPrefsStore, String key) {
        // Returns null when the key is absent; a non-String value under the key makes getString
        // throw ClassCastException.
        return encryptedPrefsStore.plainPrefs().getString(key, null);
    }

    /**
     * The app's JSON format, used for the values stored as JSON.
     */
    public final Json getJson() {
        // Fetched from Koin's global container on every call, so Koin must be started before this
        // runs.
        return KoinJavaComponent.get(Json.class);
    }

    public final SharedPreferences openOrResetPrefs() {
        EncryptedPrefsProvider encryptedPrefsProvider = this.storage;
        try {
            // Any Exception here, not only keystore errors, leads to the full reset below.
            return encryptedPrefsProvider.open();
        } catch (Exception e) {
            // The second open at the end is not guarded, so a failure after the reset reaches the
            // caller.
            ErrorInfo warn = LogTagUtils.errorInfo("Failed to create encrypted preferences, resetting", e);
            LogHolder.logger.log(LogLevel2.E, "EncryptedPrefs", LogCategory.Withhold, warn.getMessage(), warn.getThrowable());
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // load(null) must run before the Android keystore can be queried or changed.
                keyStore.load(null);
                keyStore.deleteEntry("_androidx_security_master_key_");
            } catch (Exception e2) {
                ErrorInfo warn2 = LogTagUtils.errorInfo("Failed to delete master key from KeyStore", e2);
                LogHolder.logger.log(LogLevel2.E, "EncryptedPrefs", LogCategory.Withhold, warn2.getMessage(), warn2.getThrowable());
            } finally {
                // Rebuild the lazy preferences and drop the old file, even if the key removal failed
                encryptedPrefsProvider.lazyPrefs = LazyKt.lazy(encryptedPrefsProvider::createEncryptedPrefs);
                encryptedPrefsProvider.context.deleteSharedPreferences(encryptedPrefsProvider.prefsName);
            }
            return encryptedPrefsProvider.open();
        }
    }

    public final SharedPreferences plainPrefs() {
        EncryptedPrefsProvider encryptedPrefsProvider = this.storage;
        // This is the same file name the reset path deletes.
        SharedPreferences sharedPreferences = encryptedPrefsProvider.context.getSharedPreferences(encryptedPrefsProvider.prefsName, Context.MODE_PRIVATE);
        // Dereferences the result so a null return fails here with NullPointerException rather
        // than later.
        sharedPreferences.getClass();
        return sharedPreferences;
    }

    public abstract void reset();

    public final PreferenceLongProperty longPref(String key) {
        // Reads the value once, using 0 when the key is missing, and hands it to the property with
        // this store and the key.
        return new PreferenceLongProperty(Long.valueOf(plainPrefs().getLong(key, 0L)), this, key);
    }
}
