/*
 * Implements several Tink callback interfaces in one class and picks the behaviour of each method
 * from the byte kind given at construction. The roles are parsing or serializing keys and
 * parameters, building a primitive from a key, and fetching a streaming PRF. The switches map
 * certain kind values to JWT RSA-SSA PKCS1, JWT RSA-SSA PSS, JWT ML-DSA, KMS AEAD and HKDF
 * handlers. Every unmatched kind falls back to the legacy KMS envelope AEAD serialization or key
 * manager. The static fail helpers build a message by concatenation and always throw.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1Parameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PublicKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.jwt.JwtRsaSsaPssParameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPrivateKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPublicKey;
import com.google.crypto.tink.jwt.internal.JwtMlDsaProtoSerialization;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPssProtoSerialization;
import com.google.crypto.tink.keyderivation.internal.KeyDerivationConfig2026;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDeriver;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.subtle.prf.HkdfStreamingPrf;
import com.google.crypto.tink.subtle.prf.StreamingPrf;

import java.security.GeneralSecurityException;

/**
 * Each method checks only its own kind values, so a kind passed to the wrong method lands in that
 * method's default branch; for example, kind 7 given to parseKey parses a legacy KMS envelope key.
 */
public final class KeyManagerAdapter
        implements
                KeyParser.KeyParsingFunction,
                ParametersSerializer.ParametersSerializationFunction,
                ParametersParser.ParametersParsingFunction,
                KeySerializer.KeySerializationFunction,
                PrimitiveConstructor.PrimitiveConstructionFunction,
                PrfBasedKeyDeriver.PrfGetter,
                Checkable {
    // Selects which Tink function this instance stands for.
    public final byte kind;

    public KeyManagerAdapter(byte kind) {
        this.kind = kind;
    }

    /**
     * Never returns normally despite void: the SimpleError message is s followed by arg, e.g.
     * ("x", "size ") gives "size x".
     */
    public static void failWith(Object arg, String s) {
        throw new SimpleError(new StringBuilder(s).append(arg).toString());
    }

    /**
     * The message order is s, a, b, c, so s leads even though a is the first parameter.
     */
    public static void failWithThree(Object a, String s, Object b, Object c) {
        String message = new StringBuilder(s).append(a).append(b).append(c).toString();
        throw new SimpleError(message);
    }

    /**
     * Throws IllegalArgumentException with s, then a through e appended in that order.
     */
    public static void failIllegalArgumentWide(Object a, String s, Object b, Object c, Object d, Object e) {
        String message = new StringBuilder(s).append(a).append(b).append(c).append(d).append(e).toString();
        throw new IllegalArgumentException(message);
    }

    public static void failRuntime(String message) {
        RuntimeException exception = new RuntimeException(message);
        throw exception;
    }

    /**
     * The AssertionError message is s, then a, then b.
     */
    public static void failAssertion(String s, Object a, Object b) {
        String message = new StringBuilder(s).append(a).append(b).toString();
        throw new AssertionError(message);
    }

    /**
     * Writes into the caller's builder before throwing, so that builder is left modified; "size("
     * with 2 and 3 gives "size(23)".
     */
    public static void failAppended(StringBuilder b, Object a, Object c) {
        b.append(a);
        b.append(c).append(')');
        String message = b.toString();
        throw new SimpleError(message);
    }

    /**
     * Same concatenation as failAssertion, but it throws IllegalArgumentException.
     */
    public static void failIllegalArgument(String s, Object a, Object b) {
        String message = new StringBuilder(s).append(a).append(b).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Reports invalid for every kind.
     */
    @Override
    public boolean isValid() {
        return false;
    }

    /**
     * Kinds 19, 7 and 18 build KMS AEAD, JWT PKCS1 signing and HKDF streaming PRF primitives; any
     * other kind casts the key to LegacyKmsEnvelopeAeadKey, so a key of another type fails with
     * ClassCastException.
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (kind) {
            case 19:
                return KmsAeadKeyManager.a((LegacyKmsAeadKey) key);
            case 7:
                return JwtRsaSsaPkcs1SignKeyManager.createFullPrimitive((JwtRsaSsaPkcs1PrivateKey) key);
            case 18:
                return HkdfStreamingPrf.create((HkdfPrfKey) key);
            default:
                return KmsEnvelopeAeadKeyManager.b((LegacyKmsEnvelopeAeadKey) key);
        }
    }

    /**
     * Ignores kind: every instance gets its PRF from KeyDerivationConfig2026.p.
     */
    @Override
    public StreamingPrf get(Key key) {
        return KeyDerivationConfig2026.p(key);
    }

    /**
     * Kinds 6 and 4 parse PKCS1 private and public keys, 13 and 11 parse PSS private and public
     * keys, and 0 parses an ML-DSA private key.
     */
    @Override
    public Key parseKey(ProtoKeySerialization s, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (kind) {
            case 6:
                return JwtRsaSsaPkcs1ProtoSerialization.parsePrivateKey(s, secretKeyAccess);
            case 4:
                return JwtRsaSsaPkcs1ProtoSerialization.parsePublicKey(s, secretKeyAccess);
            case 13:
                return JwtRsaSsaPssProtoSerialization.parsePrivateKey(s, secretKeyAccess);
            case 11:
                return JwtRsaSsaPssProtoSerialization.parsePublicKey(s, secretKeyAccess);
            case 0:
                return JwtMlDsaProtoSerialization.parsePrivateKey(s, secretKeyAccess);
            default:
                return LegacyKmsEnvelopeAeadProtoSerialization.parseKey(s, secretKeyAccess);
        }
    }

    /**
     * Only kinds 2 (PKCS1) and 9 (PSS) parse JWT parameters; every other kind parses legacy KMS
     * envelope AEAD parameters.
     */
    @Override
    public Parameters parseParameters(ProtoParametersSerialization s)
            throws GeneralSecurityException {
        switch (kind) {
            case 2:
                return JwtRsaSsaPkcs1ProtoSerialization.parseParameters(s);
            case 9:
                return JwtRsaSsaPssProtoSerialization.parseParameters(s);
            default:
                return LegacyKmsEnvelopeAeadProtoSerialization.parseParameters(s);
        }
    }

    /**
     * Kinds 5 and 3 write PKCS1 private and public keys, and 10 and 12 write PSS public and
     * private keys; other kinds cast to LegacyKmsEnvelopeAeadKey before serializing.
     */
    @Override
    public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess secretKeyAccess)
            throws GeneralSecurityException {
        switch (kind) {
            case 5:
                return JwtRsaSsaPkcs1ProtoSerialization.serializePrivateKey((JwtRsaSsaPkcs1PrivateKey) key, secretKeyAccess);
            case 3:
                return JwtRsaSsaPkcs1ProtoSerialization.serializePublicKey((JwtRsaSsaPkcs1PublicKey) key, secretKeyAccess);
            case 10:
                return JwtRsaSsaPssProtoSerialization.serializePublicKey((JwtRsaSsaPssPublicKey) key, secretKeyAccess);
            case 12:
                return JwtRsaSsaPssProtoSerialization.serializePrivateKey((JwtRsaSsaPssPrivateKey) key, secretKeyAccess);
            default:
                return LegacyKmsEnvelopeAeadProtoSerialization.serializeKey((LegacyKmsEnvelopeAeadKey) key, secretKeyAccess);
        }
    }

    /**
     * Kind 8 serializes PSS parameters and kind 1 PKCS1, which differs from parseParameters (9 and
     * 2), so no single instance both parses and serializes the same JWT parameter type.
     */
    @Override
    public ProtoParametersSerialization serializeParameters(Parameters parameters)
            throws GeneralSecurityException {
        switch (kind) {
            case 8:
                return JwtRsaSsaPssProtoSerialization.serializeParameters((JwtRsaSsaPssParameters) parameters);
            case 1:
                return JwtRsaSsaPkcs1ProtoSerialization.serializeParameters((JwtRsaSsaPkcs1Parameters) parameters);
            default:
                return LegacyKmsEnvelopeAeadProtoSerialization.serializeParameters((LegacyKmsEnvelopeAeadParameters) parameters);
        }
    }
}
