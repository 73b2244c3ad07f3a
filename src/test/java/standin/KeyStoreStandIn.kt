// Stand-in for the device's "AndroidKeyStore" security provider, which Robolectric lacks: the app's encrypted
// preferences (EncryptedPrefsProvider, behind SettingsStore) keep their master key there. AES keys, in memory, by alias.
package standin

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Every Store and Generator that the provider creates reads and writes the single keys map held by
 * this object. A key made through KeyGenerator is therefore found through KeyStore under the same
 * alias.
 */
object KeyStoreStandIn {
    /**
     * The same string serves as the provider name and as the KeyStore type.
     * KeyStore.getInstance(NAME) and KeyGenerator.getInstance("AES", NAME) both resolve to this
     * object.
     */
    private const val NAME = "AndroidKeyStore"
    /**
     * Entries are never persisted. They last until they are deleted or this class is loaded again.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    /** Installs this class loader's provider (Robolectric loads the app's classes afresh per sandbox). */
    fun install() {
        // addProvider returns -1 and changes nothing when a provider with the same name is already
        // installed. Removing it first makes each install replace the earlier registration.
        Security.removeProvider(NAME)
        Security.addProvider(object : Provider(NAME, "1.0", "in-memory key store") {
            init {
                // Each getInstance call runs make and gets a fresh engine. Only the shared map
                // carries keys between engines.
                putService(Service(this, "KeyStore", NAME) { Store() })
                putService(Service(this, "KeyGenerator", "AES") { Generator() })
            }
        })
    }

    /**
     * Provider.Service requires a class name, so this object's name is passed. Instances come from
     * the make lambda, not from reflection on that name.
     */
    private class Service(provider: Provider, type: String, algorithm: String, val make: () -> Any) :
        Provider.Service(provider, type, algorithm, KeyStoreStandIn::class.java.name, null, null) {
        override fun newInstance(constructorParameter: Any?): Any = make()
    }

    /** Makes the key a KeyGenParameterSpec asks for and keeps it under the spec's alias. */
    private class Generator : KeyGeneratorSpi() {
        /**
         * engineGenerateKey reads this field, so init with a spec must come first. Otherwise the
         * lateinit access throws.
         */
        private lateinit var spec: KeyGenParameterSpec
        /**
         * Any other kind of AlgorithmParameterSpec fails the cast with ClassCastException.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        /**
         * The spec's keySize is in bits, so a keySize of 256 gives 32 random bytes. Generating
         * again under an existing alias silently replaces the old key.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(spec.keySize / 8).also { SecureRandom().nextBytes(it) }, "AES").also { keys[spec.keystoreAlias] = it }
    }

    private class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias returns null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * The enumeration is backed by the live key set, so changes made while iterating may or
         * may not show up.
         */
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) { keys[alias] = key }
        /**
         * Only Key objects can be stored. Encoded key bytes and certificates are refused with
         * UnsupportedOperationException.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        /**
         * No certificates are ever kept, so every certificate query reports none.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Loading and storing do nothing, so KeyStore.load(null) succeeds and leaves the existing
         * keys in place.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    }
}
