package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.KeyStore;

public abstract class EncryptedPrefsStore implements ServiceLocator {
    public final EncryptedPrefsProvider storage;

    public EncryptedPrefsStore(Context context, String str) {
        this.storage = new EncryptedPrefsProvider(context, str);
    }

    public static String getStringPref(EncryptedPrefsStore encryptedPrefsStore, String key) {
        // Reads the unencrypted file and returns null for a missing key.
        return encryptedPrefsStore.plainPrefs().getString(key, null);
    }

    public final EncryptedPrefs openOrResetPrefs() {
        EncryptedPrefsProvider encryptedPrefsProvider = this.storage;
        try {
            return encryptedPrefsProvider.open();
        } catch (Exception e) {
            ErrorInfo warn = LogTagUtils.warn("Failed to create encrypted preferences, resetting", e);
            String str = warn.message;
            Throwable th = warn.cause;
            Logcat.instance.log(LogLevel.E, "EncryptedPrefs", ReportMode.Withhold, str, th);
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                // Only this alias is removed. A failure here is logged and the reset continues.
                keyStore.deleteEntry("_androidx_security_master_key_");
            } catch (Exception e2) {
                ErrorInfo warn2 = LogTagUtils.warn("Failed to delete master key from KeyStore", e2);
                String str2 = warn2.message;
                Throwable th2 = warn2.cause;
                Logcat.instance.log(LogLevel.E, "EncryptedPrefs", ReportMode.Withhold, str2, th2);
            } finally {
                // Rebuild the lazy preferences and drop the old file, even if the key removal failed
                EncryptedPrefsFactory factory = new EncryptedPrefsFactory(encryptedPrefsProvider);
                encryptedPrefsProvider.lazyPrefs = new LazyHolder(factory);
                encryptedPrefsProvider.context.deleteSharedPreferences(encryptedPrefsProvider.name);
            }
            return encryptedPrefsProvider.open();
        }
    }

    public final SharedPreferences plainPrefs() {
        EncryptedPrefsProvider encryptedPrefsProvider = this.storage;
        // Mode 0 is Context.MODE_PRIVATE. This is the same file name the reset path deletes.
        SharedPreferences sharedPreferences = encryptedPrefsProvider.context.getSharedPreferences(encryptedPrefsProvider.name, 0);
        sharedPreferences.getClass();
        return sharedPreferences;
    }

    public abstract void reset();

    public final PreferenceLongProperty longPref(String key) {
        // A missing key reads as 0.
        Long valueOf = Long.valueOf(plainPrefs().getLong(key, 0L));
        return new PreferenceLongProperty(valueOf, this, key);
    }
}
