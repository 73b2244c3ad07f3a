/*
 * Implements seven single-method interfaces from Tink and ExoPlayer in one class, and the byte id
 * picks which library call each method makes. Every method ends in a default branch, so an id a
 * method does not name still runs that method's fallback. For example, id 13 passed to parseKey
 * calls AesCmacProtoSerialization.parseKey. The methods keep no state and hand their arguments
 * straight to Tink serializers, key managers and primitive factories, or to ExoPlayer's bundle
 * parsers.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.aead.subtle.AesCtrHmacAead;
import com.google.crypto.tink.aead.subtle.AesEaxAead;
import com.google.crypto.tink.aead.subtle.AesGcmAead;
import com.google.crypto.tink.aead.subtle.AesGcmSivAead;
import com.google.crypto.tink.aead.subtle.ChaCha20Poly1305Aead;
import com.google.crypto.tink.aead.subtle.XAesGcmAead;
import com.google.crypto.tink.aead.subtle.XChaCha20Poly1305Aead;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.internal.AesCmacProtoSerialization;
import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.prf.AesCmacPrfKeyManager;
import com.google.crypto.tink.prf.AesCmacPrfParameters;
import com.google.crypto.tink.prf.internal.AesCmacPrfProtoSerialization;

import java.security.GeneralSecurityException;

public final class CryptoAdapter implements Bundleable.Creator, PrimitiveConstructor.PrimitiveConstructionFunction, TinkBugException.ThrowingSupplier, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction {
    // Selects which of the merged functions this instance performs.
    public final byte id;

    /**
     * The id alone decides which branch every method takes.
     */
    public CryptoAdapter(byte id) {
        this.id = id;
    }

    /**
     * Throws an IllegalStateException whose message is the argument's toString; a null argument
     * throws NullPointerException instead.
     */
    public static void fail(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    @Override
    public final Object get() {
        // Ids 13 and 14 call AES-CMAC key manager helpers, 15 the AES-CMAC PRF manager, and 25 one
        // AES-CTR-HMAC AEAD helper; any other id calls the other AES-CTR-HMAC helper.
        switch (this.id) {
            case 13:
                return AesCmacKeyManager.e();
            case 14:
                return AesCmacKeyManager.c();
            case 15:
                return AesCmacPrfKeyManager.a();
            case 25:
                return AesCtrHmacAeadKeyManager.a();
            default:
                return AesCtrHmacAeadKeyManager.b();
        }
    }

    @Override
    public final Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Id 20 parses an AES-CMAC PRF key; every other id parses an AES-CMAC MAC key.
        switch (this.id) {
            case 20:
                return AesCmacPrfProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            default:
                return AesCmacProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override
    public final Parameters parseParameters(ProtoParametersSerialization protoParametersSerialization) throws GeneralSecurityException {
        // Id 18 parses AES-CMAC PRF parameters and 22 AES-CMAC MAC parameters; any other id parses
        // AES-CTR-HMAC AEAD parameters.
        switch (this.id) {
            case 18:
                return AesCmacPrfProtoSerialization.parseParameters(protoParametersSerialization);
            case 22:
                return AesCmacProtoSerialization.parseParameters(protoParametersSerialization);
            default:
                return AesCtrHmacAeadProtoSerialization.parseParameters(protoParametersSerialization);
        }
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Ids 3 to 10 build AEAD primitives and 11 and 12 use AES-CMAC manager helpers; any other
        // id builds from an AES-CMAC PRF key. Each branch casts the key, so a key of another type
        // throws ClassCastException.
        switch (this.id) {
            case 3:
                return ChaCha20Poly1305Aead.create((ChaCha20Poly1305Key) key);
            case 4:
                return AesCtrHmacAead.create((AesCtrHmacAeadKey) key);
            case 5:
                return AesGcmSivAead.create((AesGcmSivKey) key);
            case 6:
                return XChaCha20Poly1305Aead.create((XChaCha20Poly1305Key) key);
            case 7:
                return XAesGcmAead.create((XAesGcmKey) key);
            case 8:
                return AesGcmAead.create((AesGcmKey) key);
            case 9:
                return AesEaxAead.create((AesEaxKey) key);
            case 10:
                return LegacyFullAead.create((LegacyProtoKey) key);
            case 11:
                return AesCmacKeyManager.d((AesCmacKey) key);
            case 12:
                return AesCmacKeyManager.b((AesCmacKey) key);
            default:
                return AesCmacPrfKeyManager.c((AesCmacPrfKey) key);
        }
    }

    @Override
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // Id 17 serializes AES-CMAC PRF parameters and 21 AES-CMAC parameters; any other id casts
        // to AES-CTR-HMAC AEAD parameters.
        switch (this.id) {
            case 17:
                return AesCmacPrfProtoSerialization.serializeParameters((AesCmacPrfParameters) parameters);
            case 21:
                return AesCmacProtoSerialization.serializeParameters((AesCmacParameters) parameters);
            default:
                return AesCtrHmacAeadProtoSerialization.serializeParameters((AesCtrHmacAeadParameters) parameters);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Id 1 restores a whole AdPlaybackState from the bundle; any other id restores a single ad
        // group.
        switch (this.id) {
            case 1:
                return AdPlaybackState.fromBundle(bundle);
            default:
                return AdPlaybackState.AdGroup.fromBundle(bundle);
        }
    }

    @Override
    public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Id 19 serializes an AES-CMAC PRF key and 23 an AES-CMAC key; any other id serializes an
        // AES-CTR-HMAC AEAD key.
        switch (this.id) {
            case 19:
                return AesCmacPrfProtoSerialization.serializeKey((AesCmacPrfKey) key, secretKeyAccess);
            case 23:
                return AesCmacProtoSerialization.serializeKey((AesCmacKey) key, secretKeyAccess);
            default:
                return AesCtrHmacAeadProtoSerialization.serializeKey((AesCtrHmacAeadKey) key, secretKeyAccess);
        }
    }
}
