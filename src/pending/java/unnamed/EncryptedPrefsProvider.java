package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

/**
 * Creates [EncryptedPrefs] instances.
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
    MimeTypeHolder masterKey;

    public EncryptedPrefsProvider(Context context, String name) {
        this.context = context;
        this.prefsName = name;
        // The master key is created only on the first getValue, through createMasterKey.
        masterKey = new MimeTypeHolder(new CallbackInvoker2(0, this, EncryptedPrefsProvider.class, "createMasterKey", "createMasterKey()Landroidx/security/crypto/MasterKey;", 0, (byte)9));
    }

    public final
    EncryptedPrefs createEncryptedPrefs() {
        try {
            MasterKey masterKey = (MasterKey) this.masterKey.getValue();
            DeterministicAeadKeyTemplate deterministicAeadKeyTemplate = DeterministicAeadKeyTemplate.AES256_SIV;
            AeadKeyTemplate aesGcmKeyTemplate = AeadKeyTemplate.AES256_GCM;
            String alias = masterKey.a;
            // The Tink configs must be registered before getPrimitive below, otherwise the
            // primitives cannot be obtained.
            DeterministicAeadConfig.register();
            AeadConfig.register();

            Context context = this.context.getApplicationContext();

            AndroidKeysetManager.Builder deterministicAeadKeysetManagerBuilder = new AndroidKeysetManager.Builder()
                .withKeyTemplate(deterministicAeadKeyTemplate.getKeyTemplate());
            String prefsName = this.prefsName;
            // Both keysets live in the same preferences file as the data, under reserved entry
            // names, and are wrapped by the keystore key with this alias. Renaming the file or the
            // entries orphans the keysets and makes stored data unreadable.
            KeysetHandle keyKeysetHandle = deterministicAeadKeysetManagerBuilder
                .withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__", prefsName)
                .withMasterKeyUri("android-keystore://" + alias)
                .build().getKeysetHandle();

            KeysetHandle valueKeysetHandle = new AndroidKeysetManager.Builder()
                .withKeyTemplate(aesGcmKeyTemplate.getKeyTemplate())
                .withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__", prefsName)
                .withMasterKeyUri("android-keystore://" + alias)
                .build().getKeysetHandle();

            // Key names use deterministic encryption, so the same name always maps to the same
            // stored entry and lookups work. Values use randomized AEAD.
            DeterministicAead deterministicAead = keyKeysetHandle.getPrimitive(DeterministicAead.class);
            Aead aead = valueKeysetHandle.getPrimitive(Aead.class);

            // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
            SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);

            return new EncryptedPrefs(prefsName, prefs, aead, deterministicAead);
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
