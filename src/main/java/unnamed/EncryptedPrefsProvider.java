package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Creates the encrypted preferences of one file.
 *
 * Keys are encrypted with AES256-SIV deterministic AEAD and values with AES256-GCM.
 */
public final
class EncryptedPrefsProvider {

    public final
    String prefsName;
    public final
    Context context;
    public
    Lazy<MasterKey> masterKey;
    /**
     * Replaced by a fresh lazy when the file had to be reset, so the next open creates it anew.
     */
    public
    Lazy<SharedPreferences> lazyPrefs;

    public EncryptedPrefsProvider(Context context, String name) {
        this.context = context;
        this.prefsName = name;
        // The master key is created only on the first getValue, through createMasterKey.
        masterKey = LazyKt.lazy(this::createMasterKey);
        lazyPrefs = LazyKt.lazy(this::createEncryptedPrefs);
    }

    public final MasterKey createMasterKey() {
        try {
            return new MasterKey.Builder(this.context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final SharedPreferences open() {
        return lazyPrefs.getValue();
    }

    public final
    SharedPreferences createEncryptedPrefs() {
        try {
            // Both keysets live in the same preferences file as the data, under reserved entry
            // names, and are wrapped by the keystore master key. Renaming the file orphans the
            // keysets and makes stored data unreadable. Key names use deterministic encryption,
            // so the same name always maps to the same stored entry and lookups work. Values use
            // randomized AEAD.
            return EncryptedSharedPreferences.create(
                this.context.getApplicationContext(),
                this.prefsName,
                masterKey.getValue(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Throwable thrown) {
            // Keystore and crypto exceptions propagate unchanged, without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
